/*
 * Shows a list of courses in one of two card layouts, chosen once by the isRecorded flag given at
 * construction. onCreateViewHolder inflates the matching layout, checks that each required child
 * view exists and wraps it in a binding and holder. onBindViewHolder fills each card with
 * thumbnail, name, subcategory chip, price and button text, and attaches click listeners that
 * receive this adapter and the course. onCourseClick sends a course to one of three MainActivity
 * screens. Because one flag decides every row, onBindViewHolder can cast the holder to the type
 * onCreateViewHolder made for that same flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.chip.Chip;

import java.util.List;

import app.util2.AppUtils;
import app.callback2.CoursesView;
import listeners.OptionsMenu;
import app.binding.DemoFragmentBinding;
import app.binding.LiveChatItemBinding;
import app.config.AppConfig;
import app.views.ViewFinder;

public final class CourseAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life and applied to every row, so the viewType argument is never
     * needed to tell the layouts apart.
     */
    public final boolean isRecorded;
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder both read it, so changes made
     * by the caller show once the adapter is notified.
     */
    public final List<CourseModel> courses;
    public final MainActivity activity;
    public final CoursesView listener;

    public CourseAdapter4(List<CourseModel> list, MainActivity mainActivity, boolean bl, CoursesView coursesView) {
        this.courses = list;
        this.activity = mainActivity;
        this.isRecorded = bl;
        this.listener = coursesView;
    }

    /**
     * Checks are made in order: a course with isPaid "1" opens directly with its id, test series
     * id and paid flag; an unpaid course with no pricing plans goes straight to buyCourse with
     * "-1"; an unpaid course with plans opens the course screen. For example, isPaid "0" with an
     * empty plan list reaches buyCourse.
     */
    public void onCourseClick(CourseModel courseModel) {
        if ("1".equals(courseModel.getIsPaid())) {
            this.activity.openSelectedCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        } else if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            this.activity.buyCourse(courseModel, "-1");
        } else {
            this.activity.openCourse(courseModel);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel element = this.courses.get(position);
        if (this.isRecorded) {
            // The cast holds only because onCreateViewHolder built a RecordedCourseViewHolder
            // under the same isRecorded value.
            RecordedCourseViewHolder viewHolder = (RecordedCourseViewHolder) holder;
            AppUtils.loadImageWithPlaceholder(viewHolder.itemView.getContext(), (ImageView) viewHolder.binding.thumbnail, element.getCourseThumbnail());
            ((TextView) viewHolder.binding.title).setText(element.getCourseName());
            ((TextView) viewHolder.binding.title).setSelected(true);
            // The view label is used when the course is paid or its price is "0" or "-3"; any
            // other price gets the configured buy text. getPrice() must be non-null whenever
            // isPaid is not "1", because the last test calls equals on it.
            if ("1".equals(element.getIsPaid()) || "0".equals(element.getPrice()) || element.getPrice().equals("-3")) {
                ((Button) viewHolder.binding.viewButton).setText(this.activity.getResources().getString(R.string.view_course));
            } else {
                viewHolder.binding.getRoot().getContext();
                ((Button) viewHolder.binding.viewButton).setText(AppConfig.getBuyText());
                ((Button) viewHolder.binding.viewButton).setEnabled(true);
            }
            ((CardView) viewHolder.binding.cardView).setOnClickListener(new ListRowClickListener(this, element, 23));
            ((Button) viewHolder.binding.viewButton).setOnClickListener(new OptionsMenu(this, element, 28));
            ((Chip) viewHolder.binding.category).setSelected(true);
            ((Chip) viewHolder.binding.category).setText(AppUtils.normalizeWords(element.getSubCategory()));
            // Only courses not yet paid for show a price; paid rows clear the price text.
            if (!"1".equals(element.getIsPaid())) {
                ((TextView) viewHolder.binding.price).setText(AppUtils.formatRupeeString(AppUtils.getDisplayPrice(element.getPrice(), element.getPriceWithoutGst(), false)));
            } else {
                ((TextView) viewHolder.binding.price).setText("");
            }
        } else {
            // The live binding's fields are cast to the view types they hold, which differ from
            // the recorded binding's field names for the same roles.
            LiveCourseViewHolder liveCourseViewHolder = (LiveCourseViewHolder) holder;
            AppUtils.loadImageWithPlaceholder(liveCourseViewHolder.itemView.getContext(), (ImageView) liveCourseViewHolder.binding.userImage, element.getCourseThumbnail());
            ((TextView) liveCourseViewHolder.binding.commentText).setText(element.getCourseName());
            ((TextView) liveCourseViewHolder.binding.commentText).setSelected(true);
            if ("1".equals(element.getIsPaid()) || "0".equals(element.getPrice()) || element.getPrice().equals("-3")) {
                ((Button) liveCourseViewHolder.binding.detailCard).setText(this.activity.getResources().getString(R.string.view_course));
            } else {
                liveCourseViewHolder.binding.getCardRoot().getContext();
                ((Button) liveCourseViewHolder.binding.detailCard).setText(AppConfig.getBuyText());
                ((Button) liveCourseViewHolder.binding.detailCard).setEnabled(true);
            }
            ((CardView) liveCourseViewHolder.binding.timeText).setOnClickListener(new OptionsMenu(this, element, 28));
            ((Button) liveCourseViewHolder.binding.detailCard).setOnClickListener(new OptionsMenu(this, element, 28));
            ((Chip) liveCourseViewHolder.binding.cardView).setText(AppUtils.normalizeWords(element.getSubCategory()));
            // As in the recorded branch, paid rows clear the price text.
            if (!"1".equals(element.getIsPaid())) {
                ((TextView) liveCourseViewHolder.binding.nameText).setText(AppUtils.formatRupeeString(AppUtils.getDisplayPrice(element.getPrice(), element.getPriceWithoutGst(), false)));
            } else {
                ((TextView) liveCourseViewHolder.binding.nameText).setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout follows isRecorded alone. Each required child is looked
        // up in turn, and missingId tracks the ID that failed, so the thrown exception names the
        // first absent view.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        boolean isRecorded = this.isRecorded;
        // Starts at the category ID, so a missing chip is reported without further assignment.
        int missingId = R.id.category;
        if (isRecorded) {
            View view = layoutInflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
            Chip category = (Chip) ViewFinder.findChildViewById(view, R.id.category);
            if (category != null) {
                TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                if (price != null) {
                    // The inflated root is itself the CardView and is passed twice to the binding,
                    // once as root and once as the card.
                    CardView cardView = (CardView) view;
                    // In this branch missingId is set before each lookup. For example, if the
                    // thumbnail is absent, missingId already holds recorded_thumbnail when the
                    // throw is reached.
                    missingId = R.id.recorded_thumbnail;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.recorded_thumbnail);
                    if (thumbnail != null) {
                        missingId = R.id.recorded_title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.recorded_title);
                        if (title != null) {
                            missingId = R.id.recorded_viewButton;
                            Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.recorded_viewButton);
                            if (viewButton != null) {
                                DemoFragmentBinding binding = new DemoFragmentBinding(cardView, category, price, cardView, thumbnail, title, viewButton);
                                return new RecordedCourseViewHolder(binding);
                            }
                        }
                    }
                } else {
                    missingId = R.id.price;
                }
            }
            // Reached whenever any lookup in the recorded branch returned null; getResourceName
            // turns the numeric ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View view = layoutInflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
        Chip category = (Chip) ViewFinder.findChildViewById(view, R.id.category);
        if (category != null) {
            // The live layout checks category, thumbnail, title, button and then price; here
            // missingId is assigned in the else branch after a lookup fails.
            CardView cardView = (CardView) view;
            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.live_thumbnail);
            if (thumbnail != null) {
                TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.live_title);
                if (title != null) {
                    Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.live_viewButton);
                    if (viewButton != null) {
                        TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                        if (price != null) {
                            LiveChatItemBinding binding = new LiveChatItemBinding(cardView, category, cardView, thumbnail, title, viewButton, price);
                            return new LiveCourseViewHolder(binding);
                        }
                        missingId = R.id.price;
                    } else {
                        missingId = R.id.live_viewButton;
                    }
                } else {
                    missingId = R.id.live_title;
                }
            } else {
                missingId = R.id.live_thumbnail;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * Holds the recorded-layout binding; its root becomes the item view RecyclerView recycles.
     */
    public static final class RecordedCourseViewHolder extends RecyclerView.ViewHolder {
        public DemoFragmentBinding binding;

        public RecordedCourseViewHolder(DemoFragmentBinding demoFragmentBinding) {
            super(demoFragmentBinding.getRoot());
            this.binding = demoFragmentBinding;
        }
    }

    public static final class LiveCourseViewHolder extends RecyclerView.ViewHolder {
        public LiveChatItemBinding binding;

        public LiveCourseViewHolder(LiveChatItemBinding liveChatItemBinding) {
            // The live binding exposes its root through getCardRoot, which becomes the item view.
            super(liveChatItemBinding.getCardRoot());
            this.binding = liveChatItemBinding;
        }
    }
}
