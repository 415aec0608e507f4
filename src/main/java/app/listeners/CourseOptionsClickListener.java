/*
 * Handles the two options in a course bottom sheet on the categorized course screen. Mode 0 buys
 * the course directly, and any other mode opens the book order form as a fragment. Both paths
 * close the sheet and record the choice on the activity before moving on.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import app.util2.AppUtils;

public final class CourseOptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final CourseModel course;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                bottomSheet.dismiss();
                activity.bookSelected = 0;
                // course.getId() must be numeric, because Integer.parseInt throws
                // NumberFormatException otherwise, here and in the bundle below. The price kicker,
                // price without GST and thumbnail are packed into PaymentDetailsModel for the
                // payment step.
                activity.buyCourse(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, activity,
                        activity.bookSelected, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            }
            default -> {
                // This is set before the bundle is built, so the fragment receives 1 under
                // "isBookSelected".
                activity.isBookSelected = 1;
                bottomSheet.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", course.getCourseName());
                // The amount is passed as the string returned by AppUtils.getTotalBookPrice, not
                // as a number.
                bundle.putString("amount", AppUtils.getTotalBookPrice(course));
                bundle.putSerializable("courseModel", course);
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity.loadFragment(fragment);
            }
        }
    }

    public CourseOptionsClickListener(CategorizedCourseActivity activity, BottomSheetDialog bottomSheet, CourseModel course,
            int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.course = course;
    }
}
