package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Views of the pricing plans sheet (bottom_sheet_pricing_plan): the list of plans.
 */
public final class PricingPlansDialogBinding {
    public final LinearLayout root;

    public final RecyclerView plansRecycler;

    /** The sheet, root first. */
    public PricingPlansDialogBinding(LinearLayout root, RecyclerView plansRecycler) {
        this.root = root;
        this.plansRecycler = plansRecycler;
    }

    /** Inflates bottom_sheet_pricing_plan; the view is added to parent only when attachToParent is set. */
    public static PricingPlansDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricingPlansDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_pricing_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated bottom_sheet_pricing_plan, which must hold its plan list. */
    public static PricingPlansDialogBinding bind(View view) {
        int id = R.id.pricing_plans_recycler;
        RecyclerView plansRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (plansRecycler != null) {
            return new PricingPlansDialogBinding((LinearLayout) view, plansRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
