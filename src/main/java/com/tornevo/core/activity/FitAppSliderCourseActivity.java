package com.tornevo.core.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.adapter.CourseInstructorAdapter;
import app.adapter.PricingPlanAdapter;
import app.binding.FitAppSliderCourseBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.CourseSliderCallback;
import app.listeners.DemoRequestClickListener;
import app.listeners.FitAppSliderClickListener;
import app.listeners.SliderCourseClickListener;
import app.network.ApiClient;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * A course page in the "fit app" style: an image slider over the course area, and an
 * instructor area (R.id.layout) that replaces it when an instructor is opened. The course
 * (extra "id", else the selected course) comes from get/course_by_id (CourseSliderCallback):
 * its demo video or thumbnail, price against MRP, features and teacher; buy now opens the course
 * when bought or free, else the pricing plans or the payment sheet; a demo can be requested by phone.
 */
public class FitAppSliderCourseActivity extends CheckoutActivity implements DiscountView, PricingPlanAdapter.PricingPlanListener {
    public CourseModel courseModel;
    public LinearLayout courseContainer;
    public FrameLayout instructorContainer;
    public SliderView slider;
    public BottomSheetDialog upsellDialog;
    /** Upsell items picked with the course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentDialogBinding;
    /** The same sheet's views, as the coupon listener reads them. */
    public PaymentDialogBinding paymentsBinding;
    public FitAppSliderCourseBinding binding;
    public FitAppSliderCourseActivity activityContext;
    public FitAppSliderCourseActivity hostActivity;
    public CourseViewModel demoViewModel;
    public PaymentViewModel discountViewModel;
    /** Told when a demo request or demo code check starts and ends. */
    public DiscountView demoListener;
    public Dialog courseDialog;
    public BottomSheetDialog pricingPlanDialog;
    public Dialog requestDemoDialog;
    public EditText phoneNumberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public OtpTextView otpView;
    /** 1 when the book (or the course itself) is chosen in the payment option sheet. */
    public int isBookSelected;
    public int isCourseSelected;
    /** Extras flags of the payment (study material, book). */
    public int primaryOption;
    public int secondaryOption;
    public View videoLayout;
    public ImageView thumbnailImage;
    public TextView courseNameText;
    public View loadingView;
    public View purchaseOptionsLayout;
    public Button buyButton;
    public CourseInstructorAdapter instructorAdapter;
    public RecyclerView instructorRecycler;
    public TextView instructorLabel;
    public TextView priceText;
    public TextView mrpText;
    public TextView mrpLabel;
    public TextView discountText;
    public TextView feature1Text;
    public TextView feature2Text;
    public TextView feature3Text;
    public TextView feature4Text;
    public TextView feature5Text;
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        hostActivity = this;
        demoListener = this;
        demoViewModel = courseViewModel;
        discountViewModel = paymentViewModel;
        courseModel = courseViewModel.getSelectedCourseModel();
        binding = FitAppSliderCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        View root = binding.root;
        courseContainer = root.findViewById(R.id.course_layout);
        slider = root.findViewById(R.id.slider);
        instructorContainer = root.findViewById(R.id.layout);
        videoLayout = root.findViewById(R.id.video_layout);
        thumbnailImage = root.findViewById(R.id.thumbnail);
        courseNameText = root.findViewById(R.id.name);
        loadingView = root.findViewById(R.id.loading);
        purchaseOptionsLayout = root.findViewById(R.id.purchase_options);
        buyButton = root.findViewById(R.id.buy_course);
        instructorRecycler = root.findViewById(R.id.instructor_list);
        instructorLabel = root.findViewById(R.id.instructor_label);
        priceText = root.findViewById(R.id.price);
        mrpText = root.findViewById(R.id.mrp);
        mrpLabel = root.findViewById(R.id.mrp_label);
        discountText = root.findViewById(R.id.discount);
        feature1Text = root.findViewById(R.id.feature_1);
        feature2Text = root.findViewById(R.id.feature_2);
        feature3Text = root.findViewById(R.id.feature_3);
        feature4Text = root.findViewById(R.id.feature_4);
        feature5Text = root.findViewById(R.id.feature_5);
        buyButton.setOnClickListener(new FitAppSliderClickListener(this, 1));
        root.findViewById(R.id.request_demo).setOnClickListener(new DemoRequestClickListener(this, 1));
        root.findViewById(R.id.test_series).setOnClickListener(new SliderCourseClickListener(this, 0));
        root.findViewById(R.id.show_options).setOnClickListener(new SliderCourseClickListener(this, 1));
        String id = getIntent().getStringExtra("id");
        if (id == null && courseModel != null) {
            id = courseModel.getId();
        }
        if (courseModel != null) {
            setTitle(courseModel.getCourseName());
        }
        if (id != null) {
            Map<String, String> query = new HashMap<>();
            query.put("id", id);
            query.put("userid", userSession.getUserId());
            ApiClient.getInstance(this).getApi().getCourseById(query).enqueue(new CourseSliderCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        if (instructorContainer.getVisibility() == android.view.View.VISIBLE && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            instructorContainer.setVisibility(android.view.View.GONE);
            courseContainer.setVisibility(android.view.View.VISIBLE);
            return;
        }
        if (binding.overlayLayout.getVisibility() == View.VISIBLE) {
            binding.overlayLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** Shows a page (such as the book order form) in place of the course; Back returns. */
    public final void showFragment(androidx.fragment.app.Fragment fragment) {
        courseContainer.setVisibility(View.GONE);
        instructorContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Plays the course's demo video in the video area. */
    public final void playDemoVideo(String url) {
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            ((PlayerView) binding.root.findViewById(R.id.player_view)).setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
    }

    /** The session ended (answer 401): signs the user out (showLoading does it) and restarts at the splash. */
    public final void logout() {
        showLoading();
        android.content.Intent intent = new android.content.Intent(this, SplashActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Opens the contents of the course (bought, or free). */
    public final void openCourse(String courseId, String testSeriesId, String isPaid) {
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    /** Opens the course's test series: its contents, where the tests are. */
    public final void openTestSeries(String courseId, String testSeriesId, String isPaid) {
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    /** Buys a course under a pricing plan id ("-1": the course has no plans). */
    public final void purchaseCourse(CourseModel course, String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        startPurchase(Integer.parseInt(course.getId()), 1, course.getCourseName(), Integer.parseInt(course.getPrice()) * 100, primaryOption,
                secondaryOption, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        keepPricingPlan(pricingPlanDialog, plan);
        purchaseCourse(course, plan.getId());
    }

    /**
     * Shows the payment sheet for the course; amount is in paise. The pay button starts the
     * checkout with the extras flags (study material, book).
     */
    public final void startPurchase(int itemId, int itemType, String name, int amount, int studyMaterial, int book, PaymentDetailsModel details) {
        double price = amount / 100.0;
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(itemId), itemType, name, price, studyMaterial, book, details);
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
        paymentsBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentDialogBinding, discountModel);
    }
}
