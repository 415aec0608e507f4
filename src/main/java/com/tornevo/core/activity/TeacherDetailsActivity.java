package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;

import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.ui.CourseDetailFragment2;
import app.ui.TeacherCoursesFragment2;
import com.acharya.classes.R;
import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * A teacher's page (extra "teacher_id") with the teacher's courses. Buying a course builds the
 * payment sheet into paymentDialog and keeps its coupon views here for the coupon listeners.
 */
public class TeacherDetailsActivity extends CheckoutActivity implements DiscountView {
    /** The "request a call back" dialog; its submit checks the phone number and closes it. */
    public android.app.Dialog callbackDialog;
    /** This screen, for listeners that need it as a context or a payment host. */
    public TeacherDetailsActivity activity;
    public String teacherId;
    public int itemType;
    public BottomSheetDialog paymentDialog;
    public TextView applyCouponText;
    public LinearLayout couponLayout;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /** The page's content: the teacher's course tabs. */
    public LinearLayout detailsLayout;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        teacherId = getIntent().getStringExtra("teacher_id");
        detailsLayout = new LinearLayout(this);
        detailsLayout.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        // A fixed id, so that the fragments the system restores after a rotation find their container.
        container.setId(R.id.fragment_host);
        detailsLayout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(detailsLayout);
        // The teacher's pages in three tabs (TeacherCoursesFragment2): paid courses, pen drive
        // (StoreFragment2) and Drive courses (TeacherCoursesFragment3).
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new TeacherCoursesFragment2(teacherId), "courses").commit();
        }
    }

    /** Opens the detail page of the Drive course the list selected, in teacher mode. */
    public final void openCourse() {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new CourseDetailFragment2(true))
                .addToBackStack("CourseDetailFragment2").commit();
    }

    public final void openSelectedCourse() {
        openCourse();
    }

    /** After a course is picked in the list: shows its page. */
    public final void refreshCourses() {
        openCourse();
    }

    /** Shows the payment sheet of the teacher's course picked last. */
    public final void showPaymentOptions() {
        TeacherPaidCourseModel course = courseViewModel.readCache("SELECTED_TEACHER_COURSE", TeacherPaidCourseModel.class);
        if (course != null) {
            startCheckout(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), 0, 0);
        }
    }

    /** Starts the checkout for an item at the given price. */
    public final void startCheckout(int itemId, int itemType, String name, String price, int studyMaterial, int book) {
        initiatePayment(itemId, itemType, name, price, studyMaterial, book);
    }

    /** Opens the contents of a bought course. */
    public final void openPaidCourse(String courseId, String testSeriesId) {
        openCourseContents(courseId, testSeriesId, "1");
    }

    /** The answer to the coupon check: the coupon row gives way to its message (accepted or refused). */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        showCouponResult(couponLayout, couponMessageLayout, couponIcon, couponMessage, discountModel);
    }
}
