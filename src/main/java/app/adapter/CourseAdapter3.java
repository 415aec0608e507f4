/*
 * Lists courses in a RecyclerView and sends a tapped course to a screen chosen by the hosting
 * activity. Non-null list entries use a course card whose title, button label, expiry line and
 * thumbnail come from the CourseModel; null entries use a loading row, because getItemViewType
 * maps null to type 1. openCourse first saves study pass data for the course, then picks a branch
 * by the host activity's type. That branch either delegates to the activity's openSelectedCourse
 * or sets the selected course on its view model and starts the next activity with course extras.
 * The click listeners attached while binding receive either the adapter and position or the
 * holder.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseCardBinding;
import app.codec.LoadingBinding;
import app.config.AppConfig;
import app.listeners.ActionClickListener2;
import app.listeners.IndexedClickListener2;
import app.layout.ViewInflater;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The host activity supplies resources, image loading and tablet checks, and its concrete type
     * decides where openCourse navigates.
     */
    public final Activity activity;
    /**
     * May contain null entries, which render as loading rows; with the first constructor this is
     * the caller's own list.
     */
    public final List<CourseModel> courseList;

    public CourseAdapter3(Activity activity, List<CourseModel> list) {
        this.activity = activity;
        this.courseList = list;
    }

    /**
     * Starts empty, so nothing shows until addCourses is called.
     */
    public CourseAdapter3(Activity activity) {
        this.activity = activity;
        this.courseList = new ArrayList<>();
    }

    /**
     * Appends in order and redraws every row; a null element appended here becomes a loading row.
     */
    public final void addCourses(List<CourseModel> list) {
        this.courseList.addAll(list);
        notifyDataSetChanged();
    }

    public final void openCourse(CourseModel courseModel) {
        // Runs for every course before navigation, even when the host matches none of the branches
        // below, in which case this save is all that happens.
        AppUtils.saveStudyPassFromCourse(this.activity, courseModel);
        Activity currentActivity = this.activity;
        // Host types are tested in this order and only the first match runs.
        if (currentActivity instanceof CourseActivity) {
            ((CourseActivity) currentActivity).openSelectedCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        } else if (currentActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) currentActivity).openSelectedCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        } else if (currentActivity instanceof QRScannerActivity) {
            // The QR scanner path starts MyCourseActivity with the course and test IDs only, with
            // no isPurchased extra and no view model update.
            Context context = (QRScannerActivity) currentActivity;
            String id = courseModel.getId();
            String testSeriesId = courseModel.getTest_series_id();
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            context.startActivity(intent);
        } else if (currentActivity instanceof SearchActivity) {
            SearchActivity searchActivity = (SearchActivity) currentActivity;
            // Folder-wise courses ("1") are saved as JSON of a FolderCourseModel under
            // SELECTED_FOLDER_COURSE in the activity's preferences before the folder contents
            // screen starts.
            if ("1".equals(courseModel.getFolderWiseCourse())) {
                FolderCourseModel folderCourseModel = new FolderCourseModel(courseModel);
                searchActivity.preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(folderCourseModel)).apply();
                searchActivity.startActivity(new Intent(searchActivity, FolderCourseTabContentsActivity.class));
            } else {
                // Non-folder courses are set on the view model before either launch; an isPaid
                // value other than "1" or "0" sets it but starts no activity.
                searchActivity.courseViewModel.setSelectedCourse(courseModel);
                if ("1".equals(courseModel.getIsPaid())) {
                    String id = courseModel.getId();
                    String testSeriesId = courseModel.getTest_series_id();
                    String isPaid = courseModel.getIsPaid();
                    Intent intent = new Intent(searchActivity, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", testSeriesId);
                    intent.putExtra("isPurchased", isPaid);
                    searchActivity.startActivity(intent);
                } else if ("0".equals(courseModel.getIsPaid())) {
                    Intent intent;
                    // Unpaid courses open whichever details screen AppConfig selects, tagged with
                    // screenName SEARCH.
                    if (AppConfig.isExampurStyleCourseEnabled()) {
                        intent = new Intent(searchActivity, ExampurStyleCourseActivity.class);
                    } else {
                        intent = new Intent(searchActivity, CourseActivity.class);
                    }
                    intent.putExtra("screenName", "SEARCH");
                    searchActivity.startActivity(intent);
                }
            }
        } else if (currentActivity instanceof MainActivity) {
            ((MainActivity) currentActivity).openSelectedCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        } else if (currentActivity instanceof MyPurchaseActivity) {
            // Purchases always go to MyCourseActivity, with no folder-wise check in this branch.
            MyPurchaseActivity purchaseActivity = (MyPurchaseActivity) currentActivity;
            String id = courseModel.getId();
            String testSeriesId = courseModel.getTest_series_id();
            String isPaid = courseModel.getIsPaid();
            purchaseActivity.courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(purchaseActivity, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            purchaseActivity.startActivity(intent);
        } else if (currentActivity instanceof StudyPassPurchasedCoursesActivity) {
            StudyPassPurchasedCoursesActivity studyPassActivity = (StudyPassPurchasedCoursesActivity) currentActivity;
            String id = courseModel.getId();
            String testSeriesId = courseModel.getTest_series_id();
            String isPaid = courseModel.getIsPaid();
            // Unlike the search path, this branch stores JSON of the CourseModel itself under the
            // same preference key.
            if ("1".equals(courseModel.getFolderWiseCourse())) {
                studyPassActivity.preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                studyPassActivity.startActivity(new Intent(studyPassActivity, FolderCourseTabContentsActivity.class));
            } else {
                CourseViewModel courseViewModel = studyPassActivity.courseViewModel;
                courseViewModel.setSelectedCourse(courseModel);
                Intent intent = new Intent(studyPassActivity, MyCourseActivity.class);
                intent.putExtra("courseid", id);
                intent.putExtra("testid", testSeriesId);
                intent.putExtra("isPurchased", isPaid);
                studyPassActivity.startActivity(intent);
            }
        } else if (currentActivity instanceof BottomMyCourseActivity) {
            BottomMyCourseActivity bottomActivity = (BottomMyCourseActivity) currentActivity;
            String id = courseModel.getId();
            String testSeriesId = courseModel.getTest_series_id();
            String isPaid = courseModel.getIsPaid();
            // Same flow as the study pass branch: folder-wise courses go to the folder contents
            // screen, and others set the view model and open MyCourseActivity with the ID, test ID
            // and paid flag.
            if ("1".equals(courseModel.getFolderWiseCourse())) {
                bottomActivity.preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                bottomActivity.startActivity(new Intent(bottomActivity, FolderCourseTabContentsActivity.class));
            } else {
                bottomActivity.courseViewModel.setSelectedCourse(courseModel);
                Intent intent = new Intent(bottomActivity, MyCourseActivity.class);
                intent.putExtra("courseid", id);
                intent.putExtra("testid", testSeriesId);
                intent.putExtra("isPurchased", isPaid);
                bottomActivity.startActivity(intent);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows (type 1) need no binding.
        if (getItemViewType(position) == 0) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            courseViewHolder.binding.title.setText(this.courseList.get(position).getCourseName());
            courseViewHolder.binding.title.setSelected(true);
            // Paid courses ("1") get the view course string resource; anything else, including
            // null, gets View Details.
            if ("1".equals(this.courseList.get(position).getIsPaid())) {
                courseViewHolder.binding.viewButton.setText(this.activity.getResources().getString(R.string.view_course));
            } else {
                courseViewHolder.binding.viewButton.setText("View Details");
            }
            boolean hasExpiryDate = false;
            // Expiry is hidden only when the app config is loaded and EXPIRY_DATE_ENABLED is not
            // "1"; if the config has not loaded yet, a present expiry date is still shown.
            if (AppConfig.isAppConfigLoaded() ? !"1".equals(AppConfig.getAppConfig().getCourse().getEXPIRY_DATE_ENABLED()) : false) {
                courseViewHolder.binding.description.setVisibility(8);
            } else {
                String expiryDate = this.courseList.get(position).getExpiryDate();
                if (!AppUtils.isNullOrEmpty(expiryDate)) {
                    hasExpiryDate = true;
                }
                // A non-empty expiry date that isValidTillExam accepts shows Validity till exam,
                // and any other shows Expiry Date: followed by formatDateShort's result;
                // visibility 0 is VISIBLE and 8 is GONE.
                if (hasExpiryDate) {
                    courseViewHolder.binding.description.setVisibility(0);
                    courseViewHolder.binding.description.setText(AppUtils.isValidTillExam(expiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", new Object[]{AppUtils.formatDateShort(expiryDate)}));
                } else {
                    courseViewHolder.binding.description.setVisibility(8);
                }
            }
            AppUtils.loadImageWithPlaceholder(this.activity, courseViewHolder.binding.thumbnail, this.courseList.get(position).getCourseThumbnail());
            // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE, while phones stretch
            // it to the card with FIT_XY.
            if (AppUtils.isTablet(this.activity)) {
                courseViewHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                courseViewHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // Both listeners are replaced on every bind: the thumbnail one captures this adapter
            // and the bind-time position, and the button one captures the holder.
            courseViewHolder.binding.thumbnailCard.setOnClickListener(new IndexedClickListener2(this, position, 9));
            courseViewHolder.binding.viewButton.setOnClickListener(new ActionClickListener2(courseViewHolder, 19));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 0 falls through to the loading row.
        if (viewType == 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.element_search_course_item, viewGroup, false);
            CardView cardView = (CardView) view;
            // Each required child is looked up in order with missingId updated first, so the
            // exception names the first one absent; the CardView root fills two slots of the
            // binding.
            int missingId = R.id.date;
            TextView dateView = (TextView) ViewFinder.findChildViewById(view, R.id.date);
            if (dateView != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view_details;
                        Button button = (Button) ViewFinder.findChildViewById(view, R.id.view_details);
                        if (button != null) {
                            CourseCardBinding courseCardBinding = new CourseCardBinding(cardView, cardView, dateView, imageView, titleView, button);
                            return new CourseViewHolder(courseCardBinding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        return new PlaceholderViewHolder(LoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final int getItemCount() {
        return this.courseList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry marks a loading placeholder (type 1), and every other entry is a course
        // card (type 0).
        return this.courseList.get(position) == null ? 1 : 0;
    }

    /**
     * Holds only the inflated loading view; nothing is bound to it.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(LoadingBinding loadingBinding) {
            super(loadingBinding.getRoot());
        }
    }

    /**
     * Keeps the CourseCardBinding so binding can reach its views without further lookups.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(CourseCardBinding courseCardBinding) {
            super(courseCardBinding.root);
            this.binding = courseCardBinding;
        }
    }
}
