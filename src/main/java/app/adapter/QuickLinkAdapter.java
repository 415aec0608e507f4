/*
 * Displays quick links as cards, each with a title, an image and a button. onCreateViewHolder
 * inflates quick_link_item, checks each required child view and wraps them in a
 * SelectQualityBinding. onBindViewHolder fills the title and image, then gives the card and the
 * button separate click listeners built from this adapter and the link. The list starts empty and
 * is read by position during binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuickLinkDataModel;

import app.binding.SelectQualityBinding;
import app.layout.ViewInflater;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.ArrayList;

public final class QuickLinkAdapter extends RecyclerView.Adapter {

    /**
     * A raw list, so each element is cast to QuickLinkDataModel on bind; any other type placed
     * here fails with ClassCastException at that point.
     */
    public ArrayList quickLinks;
    public QuickLinkListener listener;

    public QuickLinkAdapter(QuickLinkListener listener) {
        this.listener = listener;
        this.quickLinks = new ArrayList();
    }

    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        public SelectQualityBinding binding;

        public QuickLinkViewHolder(SelectQualityBinding selectQualityBinding) {
            super(selectQualityBinding.getCardRoot());
            this.binding = selectQualityBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.quick_link_item, parent, false);
        // id follows the lookup in progress, so the exception names the first missing view; for
        // example, it reports image when home_layout exists but image does not.
        int id = R.id.home_layout;
        RelativeLayout homeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
        if (homeLayout != null) {
            // The image and title IDs come from the com.razorpay R class, so the layout must use
            // those resource names.
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                // The root itself is cast to CardView, so the top-level element of quick_link_item
                // must be a CardView or this throws ClassCastException.
                CardView cardView = (CardView) view;
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    id = R.id.view;
                    Button button = (Button) ViewFinder.findChildViewById(view, R.id.view);
                    if (button != null) {
                        // onBindViewHolder casts the binding's headerLayout to ImageView, holder
                        // to CardView and extraHolder to Button, so those slots must receive the
                        // matching views here.
                        SelectQualityBinding binding = new SelectQualityBinding(cardView, button, homeLayout, image, title, cardView, 7);
                        return new QuickLinkViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickLinkViewHolder holder = (QuickLinkViewHolder) viewHolder;
        QuickLinkDataModel quickLinkModel = (QuickLinkDataModel) quickLinks.get(position);
        holder.binding.titleText.setText(quickLinkModel.getTitle());
        // Loads the link image with the placeholder handling of AppUtils, using the context of the
        // card root.
        AppUtils.loadImageWithPlaceholder(holder.binding.getCardRoot().getContext(), (ImageView) holder.binding.headerLayout, quickLinkModel.getImage());

        ((CardView) holder.binding.holder).setOnClickListener(new DispatchingClickListener(this, quickLinkModel, 16));

        ((Button) holder.binding.extraHolder).setOnClickListener(new PdfRowClickListener(this, quickLinkModel, 3));

    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever AppUtils.isListEmpty reports the list as empty, and otherwise returns
        // its size.
        return AppUtils.isListEmpty(quickLinks) ? 0 : quickLinks.size();
    }

    /**
     * Declares no methods; the adapter only stores the instance.
     */
    public interface QuickLinkListener {

    }
}
