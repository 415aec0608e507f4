/*
 * Shows a course's installments as cards, each with its number, price and either an expiry date or
 * a validity period. A row's look comes from the model's paid and can-select flags and from the
 * owning activity's selectedInstallments list, which must be set before any row is bound.
 * markSelected and markUnselected restyle one row's binding, and each row's click goes to
 * CourseClickListener together with this adapter and that binding, so the row can be restyled when
 * the selection changes.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DemoFragmentBinding;
import androidx.core.content.ContextCompat;
import app.listeners.CourseClickListener;
import app.resources.ResourcesCompatHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CourseInstallmentAdapter extends RecyclerView.Adapter<CourseInstallmentAdapter.InstallmentViewHolder> {

    /**
     * Held as given; its size and order define the rows, and a row's position doubles as its id
     * and its view type.
     */
    public final List<CourseInstallationModel> installments;

    /**
     * Checked non-null; its selectedInstallments list decides which rows get the selected style.
     */
    public final CourseInstallmentActivity activity;

    public CourseInstallmentAdapter(List<CourseInstallationModel> installments, CourseInstallmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.installments = installments;
        this.activity = activity;
    }

    /**
     * Styles a row as selected: the status area gets the installment_unpaid drawable, built
     * against a fresh theme from the row's resources, all four views are fully opaque and the card
     * turns blue_200.
     */
    public final void markSelected(DemoFragmentBinding itemBinding) {
        // Reading the static field makes sure the helper class is initialised
        ThreadLocal<TypedValue> typedValueCache = ResourcesCompatHelper.typedValueCache;
        ((FrameLayout) itemBinding.status).setBackground(ResourcesCompatHelper.DrawableLoader.getDrawable(itemBinding.getRootView().getResources(), R.drawable.installment_unpaid, itemBinding.getRootView().getResources().newTheme()));
        ((TextView) itemBinding.time).setAlpha(1.0f);
        ((TextView) itemBinding.title).setAlpha(1.0f);
        ((TextView) itemBinding.details).setAlpha(1.0f);
        ((ImageView) itemBinding.leading).setAlpha(1.0f);
        ((CardView) itemBinding.layout).setCardBackgroundColor(ContextCompat.getColor(itemBinding.getRootView().getContext(), R.color.blue_200));
    }

    /**
     * Reverse of markSelected: the status background is cleared and the card goes white, while
     * alpha is still set to 1 on every view.
     */
    public final void markUnselected(DemoFragmentBinding itemBinding) {
        ((FrameLayout) itemBinding.status).setBackground(null);
        ((TextView) itemBinding.time).setAlpha(1.0f);
        ((TextView) itemBinding.title).setAlpha(1.0f);
        ((TextView) itemBinding.details).setAlpha(1.0f);
        ((ImageView) itemBinding.leading).setAlpha(1.0f);
        ((CardView) itemBinding.layout).setCardBackgroundColor(ContextCompat.getColor(itemBinding.getRootView().getContext(), R.color.white));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(InstallmentViewHolder holder, int position) {
        // Row text comes from this model: "Installment No : " plus its number, and "Price : " plus
        // the price in the en-IN currency format.
        CourseInstallationModel courseInstallationModel = this.installments.get(position);
        DemoFragmentBinding binding = holder.binding;
        ((TextView) binding.time).setText(app.util2.SharedHelpers.builderOf("Installment No : ").append(courseInstallationModel.getInsNo()).toString());
        ((TextView) binding.title).setText(app.util2.SharedHelpers.builderOf("Price : ")
                .append(NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(courseInstallationModel.getInsPrice())).toString());
        // Paid rows show an expiry date and unpaid rows a validity period; a null or empty value
        // hides the details view (8 is GONE, 0 is VISIBLE). Validity must be an integer string,
        // since it is parsed to pick the unit: "3" gives "Validity : 3 months", "1" gives
        // "Validity : 1 month", and a non-numeric value throws NumberFormatException.
        if (courseInstallationModel.getInsIspaid() == 1) {
            // The expiry date is shortened by AppUtils.formatDateShort before it is shown.
            if (AppUtils.isNullOrEmpty(courseInstallationModel.getInsExpiryDate())) {
                ((TextView) binding.details).setVisibility(8);
            } else {
                ((TextView) binding.details).setVisibility(0);
                ((TextView) binding.details).setText(app.util2.SharedHelpers.builderOf("Expiry Date : ").append(AppUtils.formatDateShort(courseInstallationModel.getInsExpiryDate())).toString());
            }
        } else if (AppUtils.isNullOrEmpty(courseInstallationModel.getInsValidity())) {
            ((TextView) binding.details).setVisibility(8);
        } else {
            ((TextView) binding.details).setVisibility(0);
            ((TextView) binding.details).setText(app.util2.SharedHelpers.builderOf("Validity : ").append(courseInstallationModel.getInsValidity()).append(' ')
                    .append(Integer.parseInt(courseInstallationModel.getInsValidity()) > 1 ? "months" : "month").toString());
        }
        // A null list means the activity's lateinit property was never set; the Kotlin helper then
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        ArrayList arrayList = this.activity.selectedInstallments;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
            throw null;
        }
        // Membership uses the model's equals. A row that is neither in the selection nor
        // selectable gets neither style here.
        if (arrayList.contains(courseInstallationModel)) {
            markSelected(binding);
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            markUnselected(binding);
        }
        // Paid rows get the tick icon through Glide and a white, fully opaque card. This runs
        // after the selection styling, so a paid row that is also selected ends with a white card
        // while keeping the status drawable set by markSelected.
        if (courseInstallationModel.getInsIspaid() == 1) {
            Glide.with(binding.getRootView().getContext()).load(Integer.valueOf(R.drawable.tick)).into((ImageView) binding.leading);
            ((TextView) binding.time).setAlpha(1.0f);
            ((TextView) binding.title).setAlpha(1.0f);
            ((TextView) binding.details).setAlpha(1.0f);
            ((ImageView) binding.leading).setAlpha(1.0f);
            ((CardView) binding.layout).setCardBackgroundColor(ContextCompat.getColor(binding.getRootView().getContext(), R.color.white));
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            ((TextView) binding.time).setAlpha(1.0f);
            ((TextView) binding.title).setAlpha(1.0f);
            ((TextView) binding.details).setAlpha(1.0f);
            ((ImageView) binding.leading).setAlpha(1.0f);
            ((CardView) binding.layout).setCardBackgroundColor(ContextCompat.getColor(binding.getRootView().getContext(), R.color.white));
        }
        // A new listener replaces the old one on every bind, so it always holds the model bound at
        // this position.
        binding.getRootView().setOnClickListener(new CourseClickListener(courseInstallationModel, this, binding, 8));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public InstallmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates course_installment_item_layout without attaching it to the parent; the holder
        // resolves its child views.
        return new InstallmentViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.course_installment_item_layout, parent,
                false, "inflate(...)"));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.installments.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The position is the id, so an id does not follow its item if the list is reordered.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder built for one position is only reused
        // for that same position; a list of n items can create up to n holders.
        return position;
    }

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Wraps the card and its five child views; onBindViewHolder, markSelected and
         * markUnselected read them through it.
         */
        public final DemoFragmentBinding binding;

        public InstallmentViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a CardView; it is passed twice, once as the root and
            // once as the card.
            CardView card = (CardView) itemView;
            // Resolve the item's child views; the id of the first missing one is reported
            int id = R.id.leading;
            ImageView leading = (ImageView) ViewFinder.findChildViewById(itemView, R.id.leading);
            if (leading != null) {
                id = R.id.no;
                TextView number = (TextView) ViewFinder.findChildViewById(itemView, R.id.no);
                if (number != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                    if (price != null) {
                        id = R.id.status;
                        FrameLayout status = (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.status);
                        if (status != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                this.binding = new DemoFragmentBinding(card, card, leading, number, price, status, title);
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns that id into its full package:type/entry form for the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
