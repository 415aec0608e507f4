/*
 * Shows a course's upsell items as rows with a title, an image loaded by Glide, a discounted
 * price, a struck-through original price and a checkbox. Rows come from an AsyncListDiffer that
 * compares items with CourseUpSellDiffCallback. One test, whether AppUtils.isMapEmpty reports
 * selectedIds as empty, picks the layout and holder class in onCreateViewHolder and the matching
 * cast in onBindViewHolder. Each holder finds its five child views when it is built, and a
 * checkbox change goes to a listener built from this adapter and the row's model.
 */
package app.adapter;

import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;

import app.binding.ElementOptionsBinding;
import app.binding.NotificationItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.Map;

public final class CourseUpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseModel courseModel;
    public final CourseUpSellListener listener;
    /**
     * Keys are upsell ids: a row's checkbox starts checked when its model's getId() is a key. Its
     * emptiness also decides which layout and holder every row uses. Unlike the other constructor
     * arguments, it is not null-checked.
     */
    public final Map<String, String> selectedIds;
    /**
     * Owns the list shown: getItemCount and onBindViewHolder read getCurrentList(), so a new list
     * must go through this differ to reach the rows.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ;

    /**
     * Receives the row's model, the new checked state and a course model.
     */
    public interface CourseUpSellListener {
         void onUpSellChecked(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel);
    }

    public final class UpSellItemViewHolder extends RecyclerView.ViewHolder {
        public final ElementOptionsBinding binding;

        /**
         * Looks up the child views in a fixed order, setting missingId before each lookup. The
         * first lookup that fails leaves its id in missingId, which the exception below then
         * names. For example, if check_box and discount_price are found but image is not, the
         * message names the image id.
         */
        public UpSellItemViewHolder(View view) {
            super(view);
            int missingId = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewFinder.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                    if (image != null) {
                        missingId = R.id.price;
                        TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                        if (price != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                // The root must be a RelativeLayout (upsell_item_layout), or this
                                // cast throws; the trailing 10 is passed through to the binding
                                // unchanged.
                                this.binding = new ElementOptionsBinding((ViewGroup) (RelativeLayout) view,
                                        (View) checkBox, discountPrice, (View) image, price, title, 10);
                                return;
                            }
                        }
                    }
                }
            }
            // A required child view is absent from the inflated layout
            String resourceName = view.getResources().getResourceName(missingId);
            // Reached only when a lookup above returned null, because a full match returns early.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class CartItemViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        /**
         * Same ordered lookup and missingId reporting as UpSellItemViewHolder, but the root must
         * be a CardView (cart_item_layout) wrapped in a NotificationItemBinding.
         */
        public CartItemViewHolder(View view) {
            super(view);
            int missingId = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewFinder.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                    if (image != null) {
                        missingId = R.id.price;
                        TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                        if (price != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                this.binding = new NotificationItemBinding((CardView) view, checkBox, discountPrice,
                                        image, price, title, 3);
                                return;
                            }
                        }
                    }
                }
            }
            // A required child view is absent from the inflated layout
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Throws if listener or courseModel is null, while selectedIds may be passed as given.
     */
    public CourseUpSellAdapter(CourseUpSellListener listener, CourseModel courseModel,
                               Map<String, String> selectedIds) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedIds = selectedIds;
        new ArrayMap<>();
        // The differ sends its change notifications to this adapter, with CourseUpSellDiffCallback
        // deciding identity and content.
        this.differ = new AsyncListDiffer<>(this, new CourseUpSellDiffCallback());
    }

    /**
     * Fills the holder's views from the model at position. In both branches the checkbox listener
     * is set to null before setChecked and replaced afterwards. Otherwise, restoring the checked
     * state on a recycled row would fire the listener left from the row's previous item and report
     * a change for the wrong model.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseUpSellModel upSellModel = differ.getCurrentList().get(position);
        // This must give the same answer as when the holder was created, because each branch casts
        // to the holder class that onCreateViewHolder chose under the same test.
        if (AppUtils.isMapEmpty(selectedIds)) {
            UpSellItemViewHolder viewHolder = (UpSellItemViewHolder) holder;
            Intrinsics.checkNotNull(upSellModel);
            ElementOptionsBinding binding = viewHolder.binding;
            ((TextView) binding.content).setText(upSellModel.getTitle());
            Glide.with(((RelativeLayout) binding.rootView).getContext())
                    .load(upSellModel.getImage())
                    .into((ImageView) binding.numberText);
            ((TextView) binding.textMaths).setText("₹ " + upSellModel.getDiscountPrice());
            ((TextView) binding.imageView).setText("₹ " + upSellModel.getPrice());
            // Both prices are prefixed with "₹ "; for example, a discount price of 499 shows as "₹
            // 499".
            TextView priceView = (TextView) binding.imageView;
            // ORs the strike-through flag into the existing paint flags so the other flags on the
            // view are kept.
            priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((CheckBox) binding.layout).setOnCheckedChangeListener(null);
            ((CheckBox) binding.layout).setChecked(selectedIds.containsKey(upSellModel.getId()));
            ((CheckBox) binding.layout).setOnCheckedChangeListener(new UpSellCheckListener(this, upSellModel));
        } else {
            // Cart layout: the same fields are bound, through NotificationItemBinding's field
            // names.
            CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
            Intrinsics.checkNotNull(upSellModel);
            NotificationItemBinding binding = viewHolder.binding;
            ((TextView) binding.viewCount).setText(upSellModel.getTitle());
            Glide.with(((CardView) binding.root).getContext())
                    .load(upSellModel.getImage())
                    .into((ImageView) binding.mainLayout);
            ((TextView) binding.timeView).setText("₹ " + upSellModel.getDiscountPrice());
            ((TextView) binding.titleView).setText("₹ " + upSellModel.getPrice());
            TextView priceView = (TextView) binding.titleView;
            // The original price is struck through here as well, keeping the view's other paint
            // flags.
            priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((CheckBox) binding.iconView).setOnCheckedChangeListener(null);
            ((CheckBox) binding.iconView).setChecked(selectedIds.containsKey(upSellModel.getId()));
            ((CheckBox) binding.iconView).setOnCheckedChangeListener(new CourseUpSellCheckListener(this, upSellModel));
        }
    }

    /**
     * viewType is ignored, because a single map test picks the layout for every row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (AppUtils.isMapEmpty(selectedIds)) {
            // Inflates with the parent for layout params but does not attach, since RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_item_layout, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new UpSellItemViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new CartItemViewHolder(view);
    }

    /**
     * Counts the differ's current list, not a field of the adapter.
     */
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
