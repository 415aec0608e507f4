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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.PaymentSheet;

import app.adapter.PricingPlanAdapter;
import app.binding.PaymentDialogBinding;
import app.binding.SliderCourseBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.listeners.SliderCourseButtonListener;
import app.listeners.SliderCourseClickListener2;
import app.listeners.SliderCourseClickListener3;
import app.support.PlayBillingHelper;
import app.text.HtmlRenderer;
import app.util2.AppUtils;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.List;

/**
 * A course opened from a slider or a download (extra "id"). Buying reads the purchase option,
 * book choice and upsell items set by the selection sheets and shows the payment sheet; the book
 * order form opens over the page. The page shows the course's demo video (or its thumbnail),
 * name, price and details, and offers buy now (pricing plans first when the course has any), a
 * demo request by phone and the demo code check.
 */
public class SliderCourseActivity extends CheckoutActivity implements DiscountView, PricingPlanAdapter.PricingPlanListener {
    public static int INIT_FLAG;
    public static int $stable;

    public SliderCourseActivity activity;
    /** The course of this screen (also the one paid in instalments). */
    public CourseModel courseModel;
    public int isBookSelected;
    public int purchaseOption;
    public BottomSheetDialog upsellDialog;
    /** Upsell items picked with the course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentDialogBinding;
    /** Told of the payment order (this screen); the course's id as the item paid for; the coupon applied on the sheet. */
    public app.callback2.BaseView paymentListener;
    public int itemId;
    public String couponCode = "";
    public SliderCourseBinding binding;
    public AppCompatActivity hostActivity;
    /** Told when a demo request or demo code check starts and ends. */
    public DiscountView requestListener;
    public PlayBillingHelper playBillingHelper;
    /** The pricing plans sheet of buy now. */
    public BottomSheetDialog pricingDialog;
    /** The demo request dialog and its views (phone number, submit, cancel). */
    public Dialog requestDemoDialog;
    public EditText phoneNumberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public OtpTextView demoOtpView;
    public boolean isFullScreen;
    public ImageView fullScreenButton;
    public PlayerView playerView;
    public View playerContainer;
    public ExoPlayer player;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        hostActivity = this;
        requestListener = this;
        paymentListener = this;
        playBillingHelper = new PlayBillingHelper(this, this);
        binding = SliderCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        container = binding.container;
        playerView = binding.playerView;
        playerContainer = binding.playerContainer;
        fullScreenButton = binding.fullScreen;
        demoOtpView = binding.otpView;
        String id = getIntent().getStringExtra("id");
        List<CourseModel> courses = courseViewModel.getAllCourse();
        if (id != null && courses != null) {
            for (CourseModel course : courses) {
                if (id.equals(course.getId())) {
                    courseModel = course;
                    setTitle(course.getCourseName());
                    break;
                }
            }
        }
        if (courseModel != null) {
            showCourse();
        } else if (id != null) {
            fetchCourse(id);
        }
        binding.buyCourse.setOnClickListener(new SliderCourseButtonListener(this, 1));
        binding.requestDemo.setOnClickListener(new SliderCourseClickListener2(this, 0));
        binding.verify.setOnClickListener(new SliderCourseClickListener3(this, 0));
        fullScreenButton.setOnClickListener(new SliderCourseClickListener3(this, 1));
        binding.showDetails.setOnClickListener(new SliderCourseClickListener3(this, 3));
    }

    /** The course of the extra "id" from get/course_by_id, when the course lists have not brought it. */
    private void fetchCourse(String id) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("id", id);
        query.put("userid", userSession.getUserId());
        app.network.ApiClient.getInstance(this).getApi().getCourseById(query).enqueue(new retrofit2.Callback<com.tornevo.core.model.SliderCourseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, retrofit2.Response<com.tornevo.core.model.SliderCourseResponse> response) {
                if (response.isSuccessful() && response.body() != null && !AppUtils.isListEmpty(response.body().getData())) {
                    courseModel = response.body().getData().get(0);
                    setTitle(courseModel.getCourseName());
                    showCourse();
                } else {
                    android.widget.Toast.makeText(SliderCourseActivity.this, R.string.server_error, android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, Throwable t) {
                android.widget.Toast.makeText(SliderCourseActivity.this, R.string.server_error, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The course on the page: demo video or thumbnail, name, price, description; a bought course offers to view it. */
    private void showCourse() {
        if (AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            playerContainer.setVisibility(View.GONE);
            binding.thumbnail.setVisibility(View.VISIBLE);
            Glide.with(this).load(courseModel.getCourseThumbnail()).into(binding.thumbnail);
        } else {
            player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(Uri.parse(courseModel.getCourseDemoVideo())));
            player.prepare();
        }
        itemId = Integer.parseInt(courseModel.getId());
        binding.name.setText(courseModel.getCourseName());
        binding.price.setText(AppUtils.formatRupee(Double.parseDouble(courseViewModel.getFullPrice(courseModel, 0, 0))));
        HtmlRenderer.render(courseModel.getCourseDescription(), binding.description);
        binding.buyCourse.setText("1".equals(courseModel.getIsPaid()) ? R.string.view_course : R.string.buy_now);
    }

    /** Back leaves full screen first. */
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            exitFullScreen();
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

    /** Returns the demo video from full screen to its place on the page. */
    public final void exitFullScreen() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        playerView.setResizeMode(0);
        playerContainer.getLayoutParams().height = Math.round(200 * getResources().getDisplayMetrics().density);
        playerContainer.requestLayout();
        isFullScreen = false;
    }

    /** Buys the course under a pricing plan id ("-1": the course has no plans). */
    public final void purchaseCourse(String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        buyCourse(Integer.parseInt(courseModel.getId()), 1, 0, isBookSelected,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
    }

    /** Shows the course's pricing plans; picking one buys the course under it. */
    public final void showPricingPlans() {
        pricingDialog = showPricingPlanSheet(courseModel, this);
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        keepPricingPlan(pricingDialog, plan);
        purchaseCourse(plan.getId());
    }

    /** Opens a page (such as the book order form) over the course; Back returns. */
    public final void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /**
     * Shows the payment sheet of the course with the chosen extras (studyMaterial, book); the pay
     * button opens the checkout.
     */
    public final void buyCourse(int courseId, int itemType, int studyMaterial, int book, PaymentDetailsModel details) {
        String name = courseModel != null ? courseModel.getCourseName() : "";
        double price = Double.parseDouble(courseViewModel.getFullPrice(courseModel, studyMaterial, book));
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, this, String.valueOf(courseId), itemType, name, price, studyMaterial, book, details);
        paymentDialog = sheet.dialog;
        paymentDialogBinding = sheet.binding;
    }

    public final void startPurchase(int courseId, int itemType, int studyMaterial, int book, PaymentDetailsModel details) {
        buyCourse(courseId, itemType, studyMaterial, book, details);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        couponCode = discountModel.getCouponCode();
        applyDiscountToSheet(paymentDialogBinding, discountModel);
    }
}
