/*
 * Feeds marketing notifications into a card slider, one card per notification inflated from
 * unpurchased_course_slider_item_layout. Each card shows an image, a title and a price block. The
 * price block appears only when both MRP and price are present. A struck-through MRP with a
 * discount label appears only when the MRP is above a positive price. SliderViewHolder resolves
 * every required child once into a CourseItemBinding4 and fails fast naming any missing id. Each
 * bind attaches listeners for the buy button and the invertMatrix image, carrying the
 * notification.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.MarketingNotification;

import java.util.List;

import app.binding.CourseItemBinding4;
import com.github.islamkhsh.CardSliderAdapter;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class UnpurchasedCourseAdapter extends CardSliderAdapter {
    /**
     * Not final, unlike listener; it is read on every bind and every count, so it must not be
     * null.
     */
    public List<MarketingNotification> notifications;

    public final NotificationListener listener;

    public UnpurchasedCourseAdapter(NotificationListener listener, List<MarketingNotification> notifications) {
        super();
        this.listener = listener;
        this.notifications = notifications;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder below, so the cast to SliderViewHolder holds.
        SliderViewHolder sliderHolder = (SliderViewHolder) holder;
        MarketingNotification notification = notifications.get(position);
        CourseItemBinding4 binding = sliderHolder.binding;

        AppUtils.loadImageWithPlaceholder(binding.getCardView().getContext(), (ImageView) binding.scratchX, notification.getImage());
        ((TextView) binding.inverseMatrix).setText(notification.getTitle());

        // A missing MRP or price hides the whole price block, sale price included.
        if (AppUtils.isNullOrEmpty(notification.getMrp()) || AppUtils.isNullOrEmpty(notification.getPrice())) {
            ((LinearLayout) binding.pointBuffer).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.pointBuffer).setVisibility(View.VISIBLE);
            // Both strings must parse as ints, so a value like "499.00" throws
            // NumberFormatException. For example, MRP "999" with price "499" shows the
            // struck-through MRP and a discount label, while MRP "499" with price "499", or a
            // price of "0", hides both. The strike flag is OR-ed onto the existing paint flags and
            // is not cleared in the else branch, where the view is hidden.
            if (Integer.parseInt(notification.getMrp()) > Integer.parseInt(notification.getPrice())
                    && Integer.parseInt(notification.getMrp()) > 0
                    && Integer.parseInt(notification.getPrice()) > 0) {
                ((TextView) binding.scratchY).setVisibility(View.VISIBLE);
                ((TextView) binding.offsetMatrix).setVisibility(View.VISIBLE);
                ((TextView) binding.scratchY).setText(AppUtils.formatRupeeString(notification.getMrp()));
                ((TextView) binding.scratchY).setPaintFlags(((TextView) binding.scratchY).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) binding.offsetMatrix).setText(AppUtils.getDiscountPercent(notification.getMrp(), notification.getPrice()));
            } else {
                ((TextView) binding.scratchY).setVisibility(View.GONE);
                ((TextView) binding.offsetMatrix).setVisibility(View.GONE);
            }

            ((TextView) binding.angleBuffer).setText(AppUtils.formatRupeeString(notification.getPrice()));
        }

        ((Button) binding.chart).setOnClickListener(new DispatchingClickListener(notification, binding, 23));
        ((ImageView) binding.invertMatrix).setOnClickListener(new PdfRowClickListener(this, notification, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates the slider item without attaching it to the parent, leaving that to the slider.
        View view = app.util2.SharedHelpers.inflate(viewGroup, R.layout.unpurchased_course_slider_item_layout, viewGroup,
                false, "inflate(...)");
        return new SliderViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding4 binding;

        /**
         * Same fail-fast lookup as the binding holders elsewhere: i tracks the id being resolved
         * so the exception names the first missing child, and the root must be a CardView.
         */
        public SliderViewHolder(View binding) {
            super(binding);
            int i = R.id.buy;
            Button buy = (Button) ViewFinder.findChildViewById(binding, R.id.buy);
            if(buy != null) {
                i = R.id.delete;
                ImageView deleteImageview = (ImageView) ViewFinder.findChildViewById(binding, R.id.delete);
                if(deleteImageview != null) {
                    i = R.id.discount_range;
                    TextView discountRange = (TextView) ViewFinder.findChildViewById(binding, R.id.discount_range);
                    if(discountRange != null) {
                        i = R.id.divider;
                        View divider = ViewFinder.findChildViewById(binding, R.id.divider);
                        if(divider != null) {
                            // The image and title ids come from com.razorpay's R class rather than
                            // the app's own.
                            i = com.razorpay.R.id.image;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(binding, com.razorpay.R.id.image);
                            if(imageView != null) {
                                i = R.id.main;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(binding, R.id.main);
                                if(linearLayout != null) {
                                    i = R.id.mrp;
                                    TextView mrp = (TextView) ViewFinder.findChildViewById(binding, R.id.mrp);
                                    if(mrp != null) {
                                        i = R.id.price;
                                        TextView price = (TextView) ViewFinder.findChildViewById(binding, R.id.price);
                                        if(price != null) {
                                            i = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(binding, R.id.price_layout);
                                            if(priceLayout != null) {
                                                i = com.razorpay.R.id.title;
                                                TextView title = (TextView) ViewFinder.findChildViewById(binding, com.razorpay.R.id.title);
                                                if(title != null) {
                                                    this.binding = new CourseItemBinding4((CardView) binding,
                                                            buy,
                                                            deleteImageview,
                                                            discountRange,
                                                            divider,
                                                            imageView,
                                                            linearLayout,
                                                            mrp,
                                                            price,
                                                            priceLayout,
                                                            title);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; e.g. a layout without price_layout
            // yields a message naming that id.
            throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i)));
        }
    }

    /**
     * Callback for a chosen marketing notification; the adapter stores it as its listener.
     */
    public interface NotificationListener {
        void onNotificationClicked(MarketingNotification notification);
    }
}
