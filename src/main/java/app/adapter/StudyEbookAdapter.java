/*
 * Shows study items as cards with a title, an image and, when relevant, a price. The adapter keeps
 * a reference to the caller's list. Each bind sets the title, loads the image, sets the price text
 * for items that are neither free nor purchased, hides the goBack view, and attaches a
 * ClickHandler2 to the content card. EbookHolder checks six required views at creation and throws
 * a NullPointerException naming the first one missing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.util2.AppUtils;
import app.binding.ScreenBinding;
import app.views.ViewFinder;

public final class StudyEbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<StudyModel> studies;
    public final MainActivity activity;

    public StudyEbookAdapter(List<? extends StudyModel> list,
                             MainActivity activity) {
        // The unchecked cast does not copy the list, so later changes the caller makes to it show
        // up here.
        this.studies = (List<StudyModel>) list;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.studies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyEbookAdapter.EbookHolder ebookHolder = (StudyEbookAdapter.EbookHolder)holder;
        StudyModel model = (StudyModel)this.studies.get(position);
        ScreenBinding binding = ebookHolder.binding;
        ((TextView) binding.footerView).setText(model.getTitle());
        ((TextView) binding.footerView).setSelected(true);
        AppUtils.loadImageWithPlaceholder(binding.getRoot().getContext(), (ImageView) binding.imageView, model.getImage());
        String freeStatus = model.getFreeStatus();
        // Both status strings must parse as integers. A null or non-numeric value throws a
        // NumberFormatException during bind.
        int freeStatusInt = Integer.parseInt(freeStatus);
        // The price is only shown for items that are neither free nor purchased
        if (freeStatusInt != 1) {
            String purchasedStatus = model.getPurchasedStatus();
            int purchasedStatusInt = Integer.parseInt(purchasedStatus);
            if (purchasedStatusInt != 1) {
                String formattedPrice = AppUtils.formatRupeeString(model.getPrice());
                ((TextView) binding.subtitleView).setText(formattedPrice);
            }
        }
        ((TextView) ebookHolder.binding.goBack).setVisibility(8);
        ((CardView) binding.contentView).setOnClickListener(new ClickHandler2(model, binding, ebookHolder, this, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = app.util2.SharedHelpers.inflate(parent, R.layout.horizontal_home_ebook_item, parent, false, "inflate(...)");
        return new StudyEbookAdapter.EbookHolder(view);
    }

    public final class EbookHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        public EbookHolder(View v) {
            super(v);
            // The root is cast before any lookup, so a root that is not a CardView throws a
            // ClassCastException before any missing-view check.
            CardView cardView = (CardView) v;
            // id follows the lookup order mrp, price, thumbnail, thumbnail_holder, title,
            // viewButton. The first null stops the chain with id still naming that view.
            int id = R.id.mrp;
            TextView mrp = (TextView) ViewFinder.findChildViewById(v, R.id.mrp);
            if (mrp != null) {
                id = R.id.price;
                TextView price = (TextView) ViewFinder.findChildViewById(v, R.id.price);
                if (price != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(v, R.id.thumbnail);
                    if (thumbnail != null) {
                        id = R.id.thumbnail_holder;
                        CardView thumbnailHolder = (CardView) ViewFinder.findChildViewById(v, R.id.thumbnail_holder);
                        if (thumbnailHolder != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(v, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.viewButton;
                                Button viewButton = (Button) ViewFinder.findChildViewById(v, R.id.viewButton);
                                if (viewButton != null) {
                                    // The root card is passed twice, as the binding root and as
                                    // its content card.
                                    binding = new ScreenBinding(cardView, cardView, mrp, price, thumbnail, thumbnailHolder, title, viewButton);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(resourceName));
        }
    }
}
