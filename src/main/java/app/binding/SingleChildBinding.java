package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.acharya.classes.R;

/**
 * The app's view binding for small layouts that share one shape (a root, a container and one
 * child): the pricing-plan bottom sheet (its list in d), a test section row (its title in d) and
 * the shorts page (kind 10: its empty state, an EmptyStateBinding, in c and its pager in d).
 * The shrinker had put this class in the navigation package; it is the app's own.
 */
public final class SingleChildBinding implements ViewBinding {
    /** The pricing-plan bottom sheet, R.layout.bottom_sheet_pricing_plan. */
    public static final int PRICING_PLAN_SHEET = 3;
    /** A test section row, R.layout.element_test_section. */
    public static final int TEST_SECTION = 8;

    public final int a;
    public final View b;
    public final Object c;
    public final View d;

    public SingleChildBinding(View root, Object container, View child, int kind) {
        this.a = kind;
        this.b = root;
        this.c = container;
        this.d = child;
    }

    /** Inflates the pricing-plan bottom sheet; its plan list is d. */
    public static SingleChildBinding inflatePricingPlanSheet(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet_pricing_plan, null, false);
        View plans = ViewBindings.findChildViewById(root, R.id.pricing_plans_recycler);
        if (plans == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.pricing_plans_recycler)));
        }
        return new SingleChildBinding(root, root, plans, PRICING_PLAN_SHEET);
    }

    /** The root view. */
    public final View c() {
        return this.b;
    }

    @Override
    public View getRoot() {
        return this.b;
    }
}
