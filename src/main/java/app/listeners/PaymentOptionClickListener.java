/*
 * Acts on the two choices in a course's purchase bottom sheet on the main screen. Both branches
 * close the sheet and set a selection flag on MainActivity before they use it. Action 0 starts
 * payment right away for the course with its study material. The amount is the course price plus
 * the study material's discount price. Any other action builds a bundle of arguments and opens
 * BookOrderDetailFragment, which handles the book order with the total from
 * AppUtils.getTotalBookPrice.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import app.util2.AppUtils;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int action;

    public final MainActivity activity;

    public final BottomSheetDialog bottomSheet;

    public final CourseModel course;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                BottomSheetDialog courseDialog = this.bottomSheet;
                CourseModel courseModel = this.course;
                courseDialog.dismiss();
                mainActivity.isStudyMaterialSelected = 1;
                // The id, the price and the discount price must all be integer strings, or
                // parseInt throws after the sheet has already closed.
                int parseInt = Integer.parseInt(courseModel.getId());
                String courseName = courseModel.getCourseName();
                int price = Integer.parseInt(courseModel.getPrice());
                // The amount is the sum of two parsed integers, formatted as a string; for
                // example, a price of "500" and a discount price of "200" give "700".
                mainActivity.startPayment(parseInt, 1, courseName, String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + price), mainActivity, mainActivity.isStudyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            default:
                MainActivity bookActivity = this.activity;
                BottomSheetDialog bookDialog = this.bottomSheet;
                CourseModel bookCourse = this.course;
                // The flag is set before the bundle is built, because the isBookSelected argument
                // reads it back from the activity.
                bookActivity.isBookSelected = 1;
                bookDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(bookCourse.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", bookActivity.isBookSelected);
                bundle.putString("courseName", bookCourse.getCourseName());
                bundle.putString("amount", AppUtils.getTotalBookPrice(bookCourse));
                bundle.putString("activity", "MainActivity");
                // The whole course model is passed as well, so the fragment gets more than the id
                // and name.
                bundle.putSerializable("courseModel", bookCourse);
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                bookActivity.loadFragment(bookOrderDetailFragment);
                return;
        }
    }

    public PaymentOptionClickListener(MainActivity mainActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int action) {
        super();
        this.action = action;
        this.activity = mainActivity;
        this.bottomSheet = bottomSheetDialog;
        this.course = courseModel;
    }
}
