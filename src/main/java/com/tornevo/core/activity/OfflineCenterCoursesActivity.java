package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.utils.ScreenSetup;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.callback2.OfflineCenterView;
import app.adapter.OfflineCenterCourseAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import java.util.ArrayList;
import java.util.List;
import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.PaymentClickListener5;
import app.ui.CoursePurchaseFragment;

/**
 * Courses of one offline centre (extra "centerName"). A course's detail and the book order form
 * open over the list in R.id.offlineCenterFragmentLayout; buying shows the book choice when the
 * course has a book, then the payment sheet.
 */
public class OfflineCenterCoursesActivity extends CheckoutActivity implements DiscountView, OfflineCenterView {
    public Context activityContext;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Fragment courseDetailFragment;
    public int isBookSelected;
    public int bookSelected;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    private FrameLayout fragmentContainer;
    /** The progress shown over the screen while a course is being opened. */
    public ProgressBar loadingView;
    public RecyclerView list;
    public OfflineCenterCourseModel selectedCourse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_offline_center_courses);
        fragmentContainer = findViewById(R.id.offlineCenterFragmentLayout);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        loadingView = ScreenSetup.addLoadingOverlay(this);
        ScreenSetup.setTitleFromExtra(this, "centerName");
        courseViewModel.fetchOfflineCenterCourses(this, getIntent().getStringExtra("centerName"));
    }

    @Override
    public void showCenterCourses(List<OfflineCenterCourseModel> courses) {
        findViewById(R.id.empty_text).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        List<String> enrolledIds = new ArrayList<>();
        for (CourseModel course : courseViewModel.getMyCourse()) {
            enrolledIds.add(course.getId());
        }
        list.setAdapter(new OfflineCenterCourseAdapter(this, courses, this, enrolledIds, this));
    }

    /** The course just tapped, before its purchase or contents open. */
    @Override
    public void showCenterCourse(OfflineCenterCourseModel course) {
        selectedCourse = course;
    }

    // This screen shows one centre's courses; the centres list is OfflineCenterActivity.
    @Override
    public void showCenters(List<OfflineCenterModel> centers) {
    }

    /** Makes the area for the detail and order pages visible. */
    public final void showFragmentContainer() {
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /** Creates the detail page for the course that was just selected. */
    public final void prepareCourseDetail() {
        courseDetailFragment = new CoursePurchaseFragment();
        showFragmentContainer();
    }

    /** Opens the contents of a course. */
    public final void openCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        startActivity(intent);
    }

    /** Lets the user choose between the course alone and the course with its book. */
    public final void showBookPurchase(OfflineCenterCourseModel course) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        Button withBook = new Button(this);
        withBook.setText(R.string.buy_with_book);
        withBook.setOnClickListener(new ActionClickListener(this, sheet, course, 12));
        Button withoutBook = new Button(this);
        withoutBook.setText(R.string.buy_without_book);
        withoutBook.setOnClickListener(new ClickActionHandler(this, sheet, course, 7));
        options.addView(withBook);
        options.addView(withoutBook);
        sheet.setContentView(options);
        sheet.show();
    }

    /** Shows the payment sheet of an offline course; book 1 includes its book. */
    public final void openPaymentDialog(int courseId, String courseName, OfflineCenterCourseModel course, Activity host, int book) {
        PaymentSheet sheet = PaymentSheet.show(this, this, courseName, Double.parseDouble(course.getPrice()),
                new PaymentDetailsModel("", null, ""), 1, course.getId(),
                new PaymentClickListener5(this, courseId, 1, courseName, course, host, 0, book, 2));
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    public final void showPaymentDialog(int courseId, String courseName, OfflineCenterCourseModel course, Activity host, int book) {
        openPaymentDialog(courseId, courseName, course, host, book);
    }

    public final void openOfflineCourse(int courseId, String courseName, OfflineCenterCourseModel course, OfflineCenterCoursesActivity host, int book) {
        openPaymentDialog(courseId, courseName, course, host, book);
    }

    public final void openTestSeries(String courseId, String testSeriesId) {
        openCourse(courseId, testSeriesId);
    }

    public final void openBook(OfflineCenterCourseModel course) {
        showBookPurchase(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
