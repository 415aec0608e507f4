/*
 * Feeds testimonial cards to a CardSliderAdapter. The list starts empty, and setTestimonials
 * replaces it wholesale and then refreshes every card. Each holder checks seven required child
 * views up front and keeps them in a ScreenBinding. Binding fills the avatar, name, testimonial
 * text and rating from the model at that position and sets a click dispatcher built from the
 * binding and the model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import com.github.islamkhsh.CardSliderAdapter;
import app.binding.ScreenBinding;
import app.collections.ListConverter;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class TestimonialAdapter extends CardSliderAdapter {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    public List<TestimonialsDataModel> testimonials = new ArrayList<>();

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialsDataModel testimonialsDataModel = this.testimonials.get(position);
        // The ScreenBinding fields are used as stored: contentView holds the avatar, goBack the
        // name text, subtitleView the testimonial and listView the rating bar; the rating string
        // goes through Float.parseFloat, which throws on null or non-numeric text.
        ScreenBinding screenBinding = ((TestimonialViewHolder) holder).binding;
        // A null or empty image URL loads the bundled default user drawable instead.
        if (!AppUtils.isNullOrEmpty(testimonialsDataModel.getImage())) {
            Glide.with(((ScreenBinding) screenBinding).getRoot().getContext()).load(testimonialsDataModel.getImage()).into(((CircularImageView) screenBinding.contentView));
        } else {
            Glide.with(((ScreenBinding) screenBinding).getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_default_user)).into(((CircularImageView) screenBinding.contentView));
        }
        ((TextView) screenBinding.goBack).setText(testimonialsDataModel.getName());
        ((TextView) screenBinding.subtitleView).setText(testimonialsDataModel.getTestimonial());
        ((RatingBar) screenBinding.listView).setRating(Float.parseFloat(testimonialsDataModel.getRating()));
        // A new ViewClickDispatcher is built on each bind from the binding and this row's model.
        screenBinding.getRoot().setOnClickListener(new ViewClickDispatcher(screenBinding, testimonialsDataModel, 16));
    }

    /**
     * Replaces the list with ListConverter's result and redraws all cards.
     */
    public final void setTestimonials(List<TestimonialsDataModel> list) {
        this.testimonials = ListConverter.convert(list);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.testimonial_item_layout, viewGroup, false);
        return new TestimonialViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.testimonials.size();
    }

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        public TestimonialViewHolder(View view) {
            super(view);
            // Seven children are required and checked in a fixed order, with missingId set before
            // each lookup; for example, if the name view is absent, the exception names the name
            // ID and the later views are never looked up.
            int missingId = com.razorpay.R.id.image;
            CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (circularImageView != null) {
                missingId = R.id.lower_quote;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.lower_quote);
                if (imageView != null) {
                    missingId = R.id.name;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                    if (textView != null) {
                        missingId = R.id.rating;
                        RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(view, R.id.rating);
                        if (ratingBar != null) {
                            missingId = R.id.testimonial;
                            TextView testimonialView = (TextView) ViewFinder.findChildViewById(view, R.id.testimonial);
                            if (testimonialView != null) {
                                missingId = R.id.top_layout;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.top_layout);
                                if (frameLayout != null) {
                                    missingId = R.id.upper_quote;
                                    ImageView upperQuoteView = (ImageView) ViewFinder.findChildViewById(view, R.id.upper_quote);
                                    if (upperQuoteView != null) {
                                        // The root is cast to CardView, so the layout's root has
                                        // to be a CardView or this throws ClassCastException.
                                        this.binding = new ScreenBinding((CardView) view, circularImageView, imageView, textView, ratingBar, testimonialView, frameLayout, upperQuoteView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
