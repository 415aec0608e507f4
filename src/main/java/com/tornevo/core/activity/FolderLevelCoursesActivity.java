package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;

import app.adapter.FolderCourseAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.BookSelectionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.FolderClickListener;
import app.network.ApiClient;
import app.support.PlayBillingHelper;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Courses of one folder level (the extra "parent_id", "0" for the top level; get/folder_courses):
 * its folders, which open their own level, and its courses, whose buttons open their details, their
 * contents or buy them. Its payment sheet (paymentDialog with paymentsBinding) is what the
 * instalment and coupon listeners of this screen act on; after the add-on sheet (upSellDialog)
 * proceedToPayment shows it.
 */
public class FolderLevelCoursesActivity extends CheckoutActivity implements DiscountView, FolderCourseAdapter.FolderCourseListener {
    public static int INIT_FLAG;
    public static int $stable;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    /** The add-on sheet of a course and the add-ons ticked in it (id to price). */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public PlayBillingHelper playBillingHelper;
    /** The course being bought, and the book sheet's choices: with the book, or the course alone. */
    public CourseModel courseModel;
    public int bookChoice;
    public int singleItemChoice;
    public FolderCourseAdapter adapter;
    /** Shown when the level has nothing, or the server sent nothing. */
    public TextView emptyText;

    /** The views of the screen, built in code: layoutSwitch is the row that leaves this level. */
    public static final class Views {
        public final LinearLayout root;
        public final RelativeLayout layoutSwitch;

        Views(LinearLayout root, RelativeLayout layoutSwitch) {
            this.root = root;
            this.layoutSwitch = layoutSwitch;
        }
    }

    public Views binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout layoutSwitch = new RelativeLayout(this);
        TextView back = new TextView(this);
        back.setText(R.string.back_to_folders);
        layoutSwitch.addView(back);
        // Goes back to the parent level.
        layoutSwitch.setOnClickListener(v -> onBackPressed());
        root.addView(layoutSwitch);
        TextView search = new TextView(this);
        search.setText(R.string.search);
        search.setOnClickListener(new FolderClickListener(this, 0));
        root.addView(search);
        emptyText = new TextView(this);
        emptyText.setText(R.string.no_data_found);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.course_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FolderCourseAdapter(this, this);
        list.setAdapter(adapter);
        root.addView(list);
        binding = new Views(root, layoutSwitch);
        setContentView(root);
        playBillingHelper = new PlayBillingHelper(this, this);
        String parentId = getIntent().getStringExtra("parent_id");
        if (parentId == null) {
            parentId = "0";
        }
        layoutSwitch.setVisibility("0".equals(parentId) ? View.GONE : View.VISIBLE);
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        ApiClient.getInstance(this).getApi().getFolderLevelCourses(parentId).enqueue(new Callback<FolderLevelCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderLevelCourseResponseModel> call, Response<FolderLevelCourseResponseModel> response) {
                showLevel(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<FolderLevelCourseResponseModel> call, Throwable t) {
                showLevel(new ArrayList<>());
            }
        });
    }

    private void showLevel(java.util.List<CourseModel> items) {
        adapter.items = new ArrayList(items);
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A folder opens its own level. */
    @Override
    public void openFolder(CourseModel folder) {
        Intent intent = new Intent(this, FolderLevelCoursesActivity.class);
        intent.putExtra("parent_id", folder.getId());
        intent.putExtra("title", folder.getCourseName());
        startActivity(intent);
    }

    @Override
    public void onViewDetails(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    @Override
    public void onCourseClick(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onShareClicked(CourseModel course) {
        showLink(course.getCourseName());
    }

    /** Buy now: a course with a book first offers it (with the book, or the course alone). */
    @Override
    public void onBuyNowClick(CourseModel course) {
        courseModel = course;
        bookChoice = 0;
        if (!AppUtils.hasBook(course)) {
            proceedToPayment(course);
            return;
        }
        ComboBookBinding bookBinding = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog bookSelectionDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        bookSelectionDialog.setContentView(bookBinding.root);
        bookSelectionDialog.setCanceledOnTouchOutside(true);
        bookBinding.titleText.setText(course.getBookModel().getTitle());
        bookBinding.priceText.setText(course.getBookModel().getPrice());
        bookBinding.headingText.setVisibility(View.GONE);
        bookBinding.priceImage.setVisibility(View.GONE);
        AppUtils.loadImageWithPlaceholder(this, bookBinding.image, course.getBookModel().getImage());
        bookBinding.proceedButton.setOnClickListener(new BookSelectionClickListener(bookSelectionDialog, this, course));
        bookBinding.skipButton.setOnClickListener(new BookSelectionClickListener(this, bookSelectionDialog, course));
        bookSelectionDialog.show();
    }

    /** The payment sheet of the course with its book (bookChoice 1). */
    public final void proceedWithBook(CourseModel course) {
        showPaymentSheet(course, bookChoice);
    }

    /** The payment sheet of the course alone. */
    public final void onCourseSelected(CourseModel course) {
        showPaymentSheet(course, 0);
    }

    /** Shows the payment sheet of a folder course. */
    public final void proceedToPayment(CourseModel course) {
        showPaymentSheet(course, 0);
    }

    private void showPaymentSheet(CourseModel course, int book) {
        PaymentSheet sheet = PaymentSheet.forCourse(this, this, course, PurchaseType.FolderCourse.getKey(), 0, book);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        paymentsBinding.playBilling.setOnClickListener(new FolderClickListener(this, 1));
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
