/*
 * Shows one teacher's paid course and drives its payment, coupon and OTP dialogs. onCreateView
 * inflates the layout, hides the thumbnail and feature rows, then asks CourseViewModel for the
 * selected course with this fragment as the callback. When the course arrives, showTeacherCourse
 * pulls a demo video id from its URL. It then either sets up the YouTube player or falls back to a
 * thumbnail, and fills in the counts, price and up to five feature rows. The remaining callbacks
 * use the stored course for payment, switch the coupon input to a result row, and show or dismiss
 * the shared progress dialog. isTeacherFlow is fixed at construction and decides which host
 * activity is cast and which payment branches run.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import app.callback2.DiscountView;
import app.callback2.LifecycleView;
import app.callback2.TeacherCourseView;
import app.text.HtmlRenderer;
import app.listeners.PlayerClickListener2;
import app.logging.Logger2;
import app.util2.SessionManager;
import app.util2.YoutubeConfig;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Serves as both the TeacherCourseView and the DiscountView that the view models call back into,
 * so course data and coupon results reach the same instance.
 */
public class CourseDetailFragment5 extends BasePaymentFragment implements TeacherCourseView, DiscountView {

    public static final int DEFAULT_FLAG = 0;

    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    /**
     * Decides which activity type onCreateView casts getActivity() to; if it does not match the
     * real host, that cast throws ClassCastException.
     */
    public boolean isTeacherFlow;
    public TextView couponStatusText, otpSubmitText, priceText, videoCountText, pdfCountText, testCountText, descriptionText, courseNameText, otpCancelText, feature1Text, feature2Text, feature3Text, feature4Text, feature5Text, couponTitleText;
    /**
     * showTeacherError creates otpDialog, and hideLoadingState dismisses it, so hideLoadingState
     * relies on the OTP dialog having been built first.
     */
    public Dialog otpDialog, pendingDialog;
    public ImageButton playVideoButton;
    public RelativeLayout webViewLayout;
    /**
     * Set by showTeacherCourse; showLoadingState and showNoTeacherCourses read its id and price,
     * so they depend on a course having arrived first.
     */
    public TeacherPaidCourseModel paidCourseModel;
    /**
     * Closed through dismissBottomSheet, which allows null, on pause, stop and destroy.
     */
    public BottomSheetDialog bottomSheet;
    public LinearLayout requestDemoLayout, buyCourseLayout, videoLayout, pdfLayout, testLayout, couponLayout, couponInputLayout, couponResultLayout;
    public EditText otpEditText, couponEditText;
    public Button applyCouponButton, verifyButton;
    public ImageView thumbnailView, couponStatusIcon;
    public ProgressDialog progressDialog;
    public FrameLayout imageOutline;

    public MainActivity mainActivity;

    public UpTeacherDetailsActivity teacherActivity;

    public CourseViewModel course;
    public PaymentViewModel orderIDandChecksumViewModel;

    /**
     * Kept as a field so that the listener built in showTeacherCourse, which captures the parsed
     * video id, is the one handed to the player fragment.
     */
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerListener;

    public CourseDetailFragment5 self;

    /**
     * Sets isTeacherFlow from the argument; the no-argument constructor leaves it false.
     */
    public CourseDetailFragment5(boolean isTeacherFlow) {
        this.isTeacherFlow = isTeacherFlow;
    }

    /**
     * The framework uses this no-argument form when it re-creates the fragment, so a restored
     * instance has isTeacherFlow false and expects MainActivity as host.
     */
    public CourseDetailFragment5() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment, so it is found through the child fragment manager rather
        // than with findViewById.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        self = this;
        progressDialog = new ProgressDialog(getActivity());
        // Only one of mainActivity and teacherActivity is set, so each code path must use the
        // field that matches its flow.
        if (!isTeacherFlow) {
            mainActivity = (MainActivity) getActivity();
        } else {
            teacherActivity = (UpTeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment through ViewModelProvider(this), not to the
        // host activity, so they are not shared with it.
        course = new ViewModelProvider(this).get(CourseViewModel.class);
        orderIDandChecksumViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        webViewLayout = v.findViewById(R.id.web_viewlayout);

        // The outline and thumbnail stay hidden unless showTeacherCourse finds no usable demo
        // video id.
        imageOutline = v.findViewById(R.id.image_outline);
        imageOutline.setVisibility(View.GONE);
        thumbnailView = v.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);
        courseNameText = v.findViewById(R.id.name);

        videoCountText = v.findViewById(R.id.video);
        pdfCountText = v.findViewById(R.id.pdf);
        testCountText = v.findViewById(R.id.test);
        priceText = v.findViewById(R.id.price);
        feature1Text = v.findViewById(R.id.feature_1);
        feature2Text = v.findViewById(R.id.feature_2);
        feature3Text = v.findViewById(R.id.feature_3);
        feature4Text = v.findViewById(R.id.feature_4);
        feature5Text = v.findViewById(R.id.feature_5);
        // All five feature rows start hidden; showTeacherCourse reveals only those with non-empty
        // text.
        feature1Text.setVisibility(View.GONE);
        feature2Text.setVisibility(View.GONE);
        feature3Text.setVisibility(View.GONE);
        feature4Text.setVisibility(View.GONE);
        feature5Text.setVisibility(View.GONE);
        // The request-demo row is hidden again as soon as a course is shown.
        requestDemoLayout = v.findViewById(R.id.request_demo);
        LinearLayout demoVideosLayout = v.findViewById(R.id.demo_videos);
        requestDemoLayout.setOnClickListener(new DialogClickListener2(this,0));
        descriptionText = v.findViewById(R.id.description);
        buyCourseLayout = v.findViewById(R.id.buy_course);
        videoLayout = v.findViewById(R.id.video_layout);
        pdfLayout = v.findViewById(R.id.pdf_layout);
        testLayout = v.findViewById(R.id.test_layout);
        // Starts the fetch; the result comes back later through the TeacherCourseView methods of
        // this fragment.
        course.getSelectedTeacherCourse(self);
        SessionManager.getInstance();
        playVideoButton = v.findViewById(R.id.playVideo);
        buyCourseLayout.setOnClickListener(new BuyCourseListener(this,0));
        return v;
    }

    @Override
    public void showLoadingState() {
        if (!isTeacherFlow) {
            getActivity();
            LifecycleView lifecycleView = (LifecycleView) getActivity();
            // always fails outside the teacher flow
            throw null;
        } else {
            // The amount comes from PaymentViewModel.getTransactionPrice applied to the course's
            // price string, and the id is parsed to int, so a non-numeric id throws
            // NumberFormatException.
            orderIDandChecksumViewModel.generateChecksum(getActivity(), (LifecycleView) getActivity(), orderIDandChecksumViewModel.getTransactionPrice(paidCourseModel.getPrice()), Integer.parseInt(paidCourseModel.getId()), 1, 0, 0, 0);
        }
    }

    @Override
    public void showCourseEmpty() {
        // Only dismisses the progress dialog if it is showing, so repeated calls are harmless;
        // showDiscount calls it to end the wait before showing the coupon result.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void showTeacherCourse(final TeacherPaidCourseModel course1) {
        this.paidCourseModel = course1;
        // The id is the text after the last '='. For example, 'watch?v=abc123' gives 'abc123'.
        String testVideo1 = "";
        if (course1.getCourseDemoVideo() != null) {
            testVideo1 = course1.getCourseDemoVideo().substring(course1.getCourseDemoVideo().lastIndexOf("=") + 1);
        }
        // With no '=', lastIndexOf returns -1 and substring(0) returns the whole string, so the
        // lengths match. The id is then taken after the last '/': 'be/abc123' gives 'abc123'. A
        // URL ending in '=' gives an empty id and takes the same fallback.
        if (course1.getCourseDemoVideo() != null && (testVideo1.length() == course1.getCourseDemoVideo().length() || testVideo1.isEmpty())) {
            testVideo1 = course1.getCourseDemoVideo().substring(course1.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // An empty id means no demo video, which happens whenever getCourseDemoVideo is null. The
        // player area is hidden and Glide loads the course thumbnail instead.
        if (testVideo1 == null || testVideo1.isEmpty()) {
            webViewLayout.setVisibility(View.GONE);
            imageOutline.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.VISIBLE);

            Glide.with(getContext()).load(course1.getCourseThumbnail()).into(thumbnailView);

        }
        // Anonymous classes can capture only effectively final locals, and testVideo1 is
        // reassigned, so a final copy is made for the listener.
        final String videoId = testVideo1;

        playerListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider,
                                                final com.google.android.youtube.player.YouTubePlayer youTubePlayer, boolean wasRestored) {
                com.google.android.youtube.player.internal.k_2 player = (com.google.android.youtube.player.internal.k_2) youTubePlayer;
                player.b(videoId);
                player.c();
                // playVideoButton gets its click listener only here, so taps before the player is
                // ready do nothing.
                playVideoButton.setOnClickListener(new PlayerClickListener2(player,4));

                player.setPlaybackEventListener(new YoutubeStateListener(CourseDetailFragment5.this));

            }

            @Override
            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider arg0,
                                                com.google.android.youtube.player.YouTubeInitializationResult arg1) {

            }
        };

        youtubePlayerFragment.V(YoutubeConfig.API_KEY, playerListener);

        Logger2.log("Hi  " + course1.getCourseDemoVideo());

        courseNameText.setText(course1.getCourseName());

        HtmlRenderer.render(course1.getCourseDescription(), descriptionText);

        // Each count string is inserted as-is into its label; for example, a video count of "12"
        // shows as '12 Videos'.
        videoCountText.setText(String.format("%s Videos", course1.getVideoCount()));
        pdfCountText.setText(String.format("%s Course PDF", course1.getPdfCount()));
        testCountText.setText(String.format("%s Tests", course1.getTestCount()));

        priceText.setText(course1.getPrice());

        // Each feature row is shown only when its text is non-null and non-empty; otherwise it
        // keeps the GONE state set in onCreateView.
        if (course1.getCourseFeature1() != null && !course1.getCourseFeature1().isEmpty()) {
            feature1Text.setVisibility(View.VISIBLE);
            feature1Text.setText(course1.getCourseFeature1());
        }

        if (course1.getCourseFeature2() != null && !course1.getCourseFeature2().isEmpty()) {
            feature2Text.setVisibility(View.VISIBLE);
            feature2Text.setText(course1.getCourseFeature2());
        }

        if (course1.getCourseFeature3() != null && !course1.getCourseFeature3().isEmpty()) {
            feature3Text.setVisibility(View.VISIBLE);
            feature3Text.setText(course1.getCourseFeature3());
        }

        if (course1.getCourseFeature4() != null && !course1.getCourseFeature4().isEmpty()) {
            feature4Text.setVisibility(View.VISIBLE);
            feature4Text.setText(course1.getCourseFeature4());
        }

        if (course1.getCourseFeature5() != null && !course1.getCourseFeature5().isEmpty()) {
            feature5Text.setVisibility(View.VISIBLE);
            feature5Text.setText(course1.getCourseFeature5());
        }

        // The counts arrive as strings and are parsed here. "0" hides the section, "3" shows it,
        // and a null or non-numeric value throws NumberFormatException.
        if (Integer.parseInt(course1.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(course1.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(course1.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        requestDemoLayout.setVisibility(View.GONE);

        if ("0".equals(String.valueOf(course1.getIsPaid()))) {
        } else {
        }

    }

    @Override
    public void hideLoadingState() {
        // Closes the OTP dialog and then finishes the whole host activity, not just this fragment.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showDiscount(DiscountModel model) {
        // Any pending progress dialog is closed first; both branches then replace the coupon input
        // with the result row.
        showCourseEmpty();
        // A null model means the coupon was rejected: the result row shows a red clear icon and
        // the invalid-coupon text.
        if (model == null) {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatusText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.success));
            // The success text joins the applied message and the server's coupon message with ' -
            // '.
            couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), model.getCouponMessage()));
        }
    }

    @Override
    public void showNoTeacherCourses() {
        if (!isTeacherFlow) {
            // always fails outside the teacher flow
            throw null;
        } else {
            getActivity();
            // Teacher flow only: it passes the course id, name and transaction price to the
            // teacher activity to start payment.
            teacherActivity.initiatePayment(Integer.parseInt(paidCourseModel.getId()), 1, paidCourseModel.getCourseName(), orderIDandChecksumViewModel.getTransactionPrice(paidCourseModel.getPrice()), 0, 0);
        }
    }

    @Override
    public void hideCourseProgress() {
        // Shows the shared progress dialog with a please-wait message; setCancelable(false) stops
        // the back key from cancelling it, so only showCourseEmpty or showDiscount closes it.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    /**
     * onPause, onStop and onDestroy all call this, and the isShowing check makes the repeated
     * calls harmless.
     */
    public final void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The payment view model's discount state is reset every time the fragment resumes.
        orderIDandChecksumViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    @Override
    public void showTeacherError() {
        otpDialog = new Dialog(mainActivity);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the dialog layout's own background is
        // visible.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Back presses and outside taps do not close the dialog; only the cancel text or
        // hideLoadingState closes it.
        otpDialog.setCancelable(false);
        otpSubmitText = otpDialog.findViewById(R.id.otp_submit);
        OtpTextView otpTextView = otpDialog.findViewById(R.id.otp_view);
        otpCancelText = otpDialog.findViewById(R.id.cancel);
        TextView txtOtpNumber = otpDialog.findViewById(R.id.txt_otp_number);
        txtOtpNumber.setText(getResources().getString(R.string.otp_message));

        otpDialog.show();

        otpSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseViewModel viewModel = course;
                // submitting always fails
                throw null;
            }
        });

        otpCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpDialog.dismiss();
            }
        });

    }

}
