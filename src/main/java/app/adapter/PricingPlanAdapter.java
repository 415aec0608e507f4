/*
 * Lists the pricing plans of one CourseModel on alternating white and grey backgrounds. Each row
 * shows the price, the validity in months and, when set, a struck-through MRP. PricingViewHolder
 * resolves its three text views once and fails fast if one is missing. Row count and row content
 * are both read from course.getPricingPlans() at call time. A tap on a row goes to a
 * ListRowClickListener holding this adapter and the row's plan, and PricingPlanListener is
 * declared as the callback for a chosen plan.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

import app.util2.AppUtils;
import binding.CardItemBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewFinder;

public final class PricingPlanAdapter extends RecyclerView.Adapter {
    public final CourseModel course;
    public PricingPlanListener listener;

    public interface PricingPlanListener {
        void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
    }

    public PricingPlanAdapter(CourseModel courseModel, PricingPlanListener pricingPlanListener) {
        // Kotlin's checks throw at once on a null model or listener, so both fields start
        // non-null.
        Intrinsics.checkNotNullParameter(courseModel, "model");
        Intrinsics.checkNotNullParameter(pricingPlanListener, "listener");
        this.course = courseModel;
        this.listener = pricingPlanListener;
    }

    public final class PricingViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public PricingViewHolder(View view) {
            super(view);
            // i holds the id being looked up, so the exception can name the first missing view.
            int i = R.id.mrp;
            TextView mrpView = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
            if (mrpView != null) {
                i = R.id.price;
                TextView priceView = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                if (priceView != null) {
                    i = R.id.validity;
                    TextView validityView = (TextView) ViewFinder.findChildViewById(view, R.id.validity);
                    if (validityView != null) {
                        this.binding = new CardItemBinding((RelativeLayout) view, mrpView, priceView, validityView, 4);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public int getItemCount() {
        // The plans list is fetched on each call, so the caller must notify the adapter after it
        // changes.
        return this.course.getPricingPlans().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PricingViewHolder(app.util2.SharedHelpers.inflate(viewGroup, R.layout.course_pricing_plan_item, viewGroup, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PricingViewHolder pricingViewHolder = (PricingViewHolder) viewHolder;
        CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.course.getPricingPlans().get(i);
        CardItemBinding cardItemBinding = pricingViewHolder.binding;
        // For a row position, i % 2 is 0 or 1, so even rows are white and odd rows are grey;
        // position 3 gives 1 and a grey row. Both cases set a color, so a recycled row never keeps
        // the old one.
        int parity = i % 2;
        if (parity != 0) {
            if (parity == 1) {
                RelativeLayout relativeLayout = (RelativeLayout) cardItemBinding.rootView;
                relativeLayout.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.background_list_grey));
            }
        } else {
            RelativeLayout rootLayout = (RelativeLayout) cardItemBinding.rootView;
            rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(), R.color.white));
        }
        ((TextView) cardItemBinding.secondView).setText("₹ " + coursePricingPlansModel.getPrice());
        ((TextView) cardItemBinding.thirdView).setText("for " + coursePricingPlansModel.getValidity() + " months");
        // A null, empty or "0" MRP hides the field. Any other value is shown after the ₹ sign,
        // with 16 (Paint.STRIKE_THRU_TEXT_FLAG) ORed into the existing paint flags.
        if (AppUtils.isNullOrEmpty(coursePricingPlansModel.getMrp()) || Intrinsics.areEqual(coursePricingPlansModel.getMrp(), "0")) {
            ((TextView) cardItemBinding.firstView).setVisibility(8);
        } else {
            ((TextView) cardItemBinding.firstView).setVisibility(0);
            ((TextView) cardItemBinding.firstView).setText("₹ " + coursePricingPlansModel.getMrp());
            TextView textView = (TextView) cardItemBinding.firstView;
            // Strike through the original price
            textView.setPaintFlags(textView.getPaintFlags() | 16);
        }
        ((RelativeLayout) cardItemBinding.rootView).setOnClickListener(new ListRowClickListener(this, coursePricingPlansModel, 12));
    }
}
