/*
 * Shows testimonials with a photo, name, text and rating, taking rows from an AsyncListDiffer's
 * current list. The differ compares rows with a TestimonialDiffCallback created lazily through
 * DiffCallbackFactory. Each ViewHolder checks that all seven expected views exist before it builds
 * its ScreenBinding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class TestimonialsAdapter extends RecyclerView.Adapter {

    /**
     * Field initializers run before the constructor body, so this Lazy already exists when the
     * constructor calls getValue.
     */
    public final kotlin.Lazy diffCallbackLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(DiffCallbackFactory.INSTANCE);
    public final AsyncListDiffer<TestimonialsDataModel> differ;

    public TestimonialsAdapter() {
        // differ initialization after diffCallbackLazy
        differ = new AsyncListDiffer<>(this, (TestimonialDiffCallback) diffCallbackLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // Counts only the differ's list, so rows change when a new list reaches the differ.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The rating string goes through Float.parseFloat, so "4.5" sets 4.5, while non-numeric
        // text throws NumberFormatException and a null throws NullPointerException.
        TestimonialsDataModel model = differ.getCurrentList().get(position);

        ScreenBinding b = vh.binding;

        // An empty image string falls back to ic_default_user, and both branches load something,
        // so a recycled row never keeps a previous photo.
        if (!AppUtils.isNullOrEmpty(model.getImage())) {
            Glide.with(b.getLinearRoot().getContext())
                    .load(model.getImage())
                    .into((com.mikhaellopez.circularimageview.CircularImageView) b.imageView);
        } else {
            Glide.with(b.getLinearRoot().getContext())
                    .load(R.drawable.ic_default_user)
                    .into((com.mikhaellopez.circularimageview.CircularImageView) b.imageView);
        }

        ((TextView) b.goBack).setText(model.getName());
        ((TextView) b.subtitleView).setText(model.getTestimonial());
        ((RatingBar) b.submitScore).setRating(Float.parseFloat(model.getRating()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = app.util2.SharedHelpers.inflate(
                parent,
                R.layout.approved_testimonial_item_layout,
                parent,
                false,
                "inflate(...)"
        );

        return new ViewHolder(view);
    }


    /** =========================
     * DiffCallbackFactory
     * ========================= */
    public static final class DiffCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * The Lazy calls invoke only once, so each adapter gets its own TestimonialDiffCallback.
         */
        public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

        public DiffCallbackFactory() {
            super(0);
        }

        @Override public Object invoke() {
            return new TestimonialDiffCallback();
        }
    }

    /** =========================
     * ViewHolder
     * ========================= */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final ScreenBinding binding;

        /**
         * Looks up image, lower_quote, name, rating, testimonial, top_layout and upper_quote in
         * that order, setting missingId just before each lookup. The first null ends the chain and
         * the exception names that id; for example, a missing rating view reports the rating id
         * even if the later views exist. The root must be a LinearLayout for the binding.
         */
        public ViewHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.image;
            CircularImageView image = (CircularImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                missingId = R.id.lower_quote;
                ImageView lowerQuote = (ImageView) ViewFinder.findChildViewById(view, R.id.lower_quote);
                if (lowerQuote != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                    if (name != null) {
                        missingId = R.id.rating;
                        RatingBar rating = (RatingBar) ViewFinder.findChildViewById(view, R.id.rating);
                        if (rating != null) {
                            missingId = R.id.testimonial;
                            TextView testimonial = (TextView) ViewFinder.findChildViewById(view, R.id.testimonial);
                            if (testimonial != null) {
                                missingId = R.id.top_layout;
                                RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.top_layout);
                                if (topLayout != null) {
                                    missingId = R.id.upper_quote;
                                    ImageView upperQuote = (ImageView) ViewFinder.findChildViewById(view, R.id.upper_quote);
                                    if (upperQuote != null) {
                                        this.binding = new ScreenBinding((LinearLayout) view, image, lowerQuote, name,
                                                rating, testimonial, topLayout, upperQuote);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the fully qualified package, type and entry name for the
            // message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
