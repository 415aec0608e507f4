/*
 * Lists offline-center courses as cards that show the name, five feature lines, a thumbnail, an
 * exam logo, animated live and new-batch tags, an EMI label and a main button. onCreateViewHolder
 * inflates the item layout with the activity's inflater and gathers every required child view into
 * an OfflineCourseItemBinding, throwing at once if any view is absent. onBindViewHolder reads the
 * course at the given position and chooses the button text, background and EMI visibility from the
 * paid flag and the enrolledIds list. It creates all click handlers anew on each bind, from the
 * adapter, the course and a numeric code.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.OfflineCourseItemBinding;
import app.cache.CacheStrategies;
import app.callback2.DynamicLinkView;
import app.callback2.OfflineCenterView;
import app.config.AppConfig;
import app.views.ViewFinder;

public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the caller's list is stored
     * as given.
     */
    public List<OfflineCenterCourseModel> courses;
    /**
     * Serves as the inflater and Glide context and supplies the view-course string.
     */
    public OfflineCenterCoursesActivity activity;
    /**
     * Neither this nor dynamicLinkListener is read by the adapter's own methods; both stay
     * reachable through the adapter, which every click listener receives.
     */
    public OfflineCenterView actionListener;
    public DynamicLinkView dynamicLinkListener;
    /**
     * IDs of enrolled courses, checked only for paid courses: a match gets the configured button
     * text, and a miss gets the view-course label.
     */
    public List<String> enrolledIds;

    public final class OfflineCourseViewHolder extends RecyclerView.ViewHolder {
        public OfflineCourseItemBinding binding;

        public OfflineCourseViewHolder(OfflineCourseItemBinding offlineCourseItemBinding) {
            super(offlineCourseItemBinding.root);
            this.binding = offlineCourseItemBinding;
        }
    }

    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses, OfflineCenterView actionListener, List<String> enrolledIds, DynamicLinkView dynamicLinkListener) {
        this.courses = courses;
        this.activity = activity;
        this.actionListener = actionListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.enrolledIds = enrolledIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // layout root must be a LinearLayout, or the cast further down fails.
        View view = LayoutInflater.from(activity).inflate(R.layout.offline_center_course_item, parent, false);
        // id is updated before each lookup, so the exception at the end names the first missing
        // view; for example, a layout without the EMI view fails with that view's resource name.
        int id = R.id.offlineCenterCourseButton;
        TextView buttonView = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseButton);
        if (buttonView != null) {
            id = R.id.offlineCenterCourseCard;
            CardView cardView = (CardView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseCard);
            if (cardView != null) {
                id = R.id.offlineCenterCourseEMI;
                TextView emiView = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseEMI);
                if (emiView != null) {
                    id = R.id.offlineCenterCourseExamLogo;
                    ImageView examLogoView = (ImageView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseExamLogo);
                    if (examLogoView != null) {
                        id = R.id.offlineCenterCourseFeature1;
                        TextView feature1View = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature1);
                        if (feature1View != null) {
                            id = R.id.offlineCenterCourseFeature2;
                            TextView feature2View = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature2);
                            if (feature2View != null) {
                                id = R.id.offlineCenterCourseFeature3;
                                TextView feature3View = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature3);
                                if (feature3View != null) {
                                    id = R.id.offlineCenterCourseFeature4;
                                    TextView feature4View = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature4);
                                    if (feature4View != null) {
                                        id = R.id.offlineCenterCourseFeature5;
                                        TextView feature5View = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterCourseFeature5);
                                        if (feature5View != null) {
                                            id = R.id.offlineCenterCourseLive;
                                            ImageView liveView = (ImageView) ViewFinder.findChildViewById(view,
                                                    R.id.offlineCenterCourseLive);
                                            if (liveView != null) {
                                                id = R.id.offlineCenterCourseLiveTag;
                                                ImageView liveTagView = (ImageView) ViewFinder.findChildViewById(view,
                                                        R.id.offlineCenterCourseLiveTag);
                                                if (liveTagView != null) {
                                                    id = R.id.offlineCenterCourseName;
                                                    TextView nameView = (TextView) ViewFinder.findChildViewById(view,
                                                            R.id.offlineCenterCourseName);
                                                    if (nameView != null) {
                                                        id = R.id.offlineCenterCourseShare;
                                                        // The share button and share text are only checked
                                                        // for presence; neither is passed into the binding.
                                                        if ((ImageButton) ViewFinder.findChildViewById(view,
                                                                R.id.offlineCenterCourseShare) != null) {
                                                            id = R.id.offlineCenterCourseShareLayout;
                                                            LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                    R.id.offlineCenterCourseShareLayout);
                                                            if (shareLayout != null) {
                                                                id = R.id.offlineCenterCourseShareText;
                                                                if ((TextView) ViewFinder.findChildViewById(view,
                                                                        R.id.offlineCenterCourseShareText) != null) {
                                                                    id = R.id.offlineCenterCourseThumbnail;
                                                                    ImageView thumbnailView = (ImageView) ViewFinder.findChildViewById(view,
                                                                            R.id.offlineCenterCourseThumbnail);
                                                                    if (thumbnailView != null) {
                                                                        id = R.id.offlineCenterCourseViewDetails;
                                                                        TextView viewDetailsView = (TextView) ViewFinder.findChildViewById(view,
                                                                                R.id.offlineCenterCourseViewDetails);
                                                                        if (viewDetailsView != null) {
                                                                            // Reached only when all seventeen child lookups have
                                                                            // succeeded.
                                                                            LinearLayout root = (LinearLayout) view;
                                                                            OfflineCourseItemBinding binding = new OfflineCourseItemBinding(root, buttonView, cardView,
                                                                                    emiView, examLogoView, feature1View, feature2View, feature3View,
                                                                                    feature4View, feature5View, liveView, liveTagView, nameView,
                                                                                    shareLayout, thumbnailView, viewDetailsView);
                                                                            return new OfflineCenterCourseAdapter.OfflineCourseViewHolder(binding);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only OfflineCourseViewHolder
        // instances.
        OfflineCourseViewHolder holder = (OfflineCourseViewHolder) viewHolder;
        OfflineCenterCourseModel item = this.courses.get(position);

        // set course name etc
        holder.binding.name.setText(item.getCourseName());
        holder.binding.feature1.setText(item.getCourseFeature1());
        holder.binding.feature2.setText(item.getCourseFeature2());
        holder.binding.feature3.setText(item.getCourseFeature3());
        holder.binding.feature4.setText(item.getCourseFeature4());
        holder.binding.feature5.setText(item.getCourseFeature5());


        // The thumbnail and exam logo are remote images cached with CacheStrategies.ALL, while
        // both animated tags are reloaded from drawables on every bind.
        Glide.with(activity)
                .load(item.getCourseThumbnail())
                .diskCacheStrategy(CacheStrategies.ALL)
                .into(holder.binding.thumbnail);

        Glide.with(activity).asGif()
                .load(R.drawable.live_gif)
                .into(holder.binding.live);

        Glide.with(activity)
                .load(item.getSmallCourseLogo())
                .diskCacheStrategy(CacheStrategies.ALL)
                .into(holder.binding.examLogo);

        // The new-batch tag is loaded for every course, and this method never hides it.
        Glide.with(activity).asGif()
                .load(R.drawable.newbatch)
                .into(holder.binding.liveTag);


        // isPaid is compared as the int 1; a paid course whose ID is in enrolledIds gets the
        // configured text, and the EMI label is hidden either way.
        if (item.getIsPaid() == 1) {
            if (enrolledIds.contains(item.getId())) {
                holder.binding.button.setBackgroundResource(R.drawable.round_button_blue);
                holder.binding.root.getContext();
                holder.binding.button.setText(AppConfig.getButtonText());
                holder.binding.button.setEnabled(true);
            } else {
                // Only the text is set here, from the activity's resources; this branch sets
                // neither the background nor the enabled state.
                holder.binding.button.setText(activity.getResources().getString(R.string.view_course));
            }

            holder.binding.emi.setVisibility(View.GONE);
        } else {
            // show emi button if the course has emi enabled
            if ("1".equals(item.getEmiEnabled()))
                holder.binding.emi.setVisibility(View.VISIBLE);
            else
                holder.binding.emi.setVisibility(View.GONE);

            // An unpaid course gets the blue, enabled button with the configured text, whatever
            // enrolledIds holds.
            holder.binding.button.setBackgroundResource(R.drawable.round_button_blue);
            holder.binding.root.getContext();
            holder.binding.button.setText(AppConfig.getButtonText());
            holder.binding.button.setEnabled(true);
        }

        // One listener class gets code 0 for the EMI label and code 1 for view details;
        // OfflineCourseClickListener likewise gets 0 for the main button and 1 for the share row.
        holder.binding.emi.setOnClickListener(new OfflineCenterCourseClickListener(this, item, 0));
        holder.binding.button.setOnClickListener(new OfflineCourseClickListener(this, item, 0));
        // The card has its own dispatcher with code 11; because listeners are set on every bind,
        // they replace those left from the row's previous course.
        holder.binding.card.setOnClickListener(new DispatchingClickListener(this, item, 11));
        holder.binding.viewDetails.setOnClickListener(new OfflineCenterCourseClickListener(this, item, 1));

        holder.binding.shareLayout.setOnClickListener(new OfflineCourseClickListener(this, item, 1));

        // Only a positive count shows the live indicator; for example, 3 shows it, while 0 or a
        // negative count hides it.
        if (item.getLiveClassCount() != 0 && item.getLiveClassCount() > 0) {
            holder.binding.live.setVisibility(View.VISIBLE);
        } else {
            holder.binding.live.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }
}
