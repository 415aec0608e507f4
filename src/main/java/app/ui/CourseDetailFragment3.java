/*
 * Shows one paid course: it loads the selected course through a course view model, fills in the
 * name, description, counts, price and up to five feature lines, and plays the demo video in an
 * embedded YouTube player or falls back to a thumbnail. The fragment is also the callback for its
 * view models, so the course and discount interface methods drive several things: a non-cancelable
 * progress dialog, a payment bottom sheet with coupon entry, a checkout hand-off, a checksum
 * request and an OTP dialog whose success finishes the host activity. Which host field gets set
 * depends on the constructor flag. The course field, set by showTeacherCourse, must exist before
 * the payment and OTP paths run, and the coupon views exist only after the buy sheet has been
 * built.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.internal.k_2;

import in.aabhasjindal.otptextview.OtpTextView;

import app.callback2.DiscountView;
import app.callback2.LifecycleView;
import app.callback2.TeacherCourseView;
import app.util2.YoutubeConfig;
import app.text.HtmlRenderer;
import app.logging.Logger2;
import com.google.android.youtube.player.YouTubeInitializationResult;

public class CourseDetailFragment3 extends BasePaymentFragment implements TeacherCourseView, DiscountView {
    /**
     * Child fragment looked up in onCreateView; showTeacherCourse initializes it with the API key
     * and playerListener.
     */
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Rebuilt on every showTeacherCourse call, and each one captures that call's video id.
     */
    public YouTubePlayer.OnInitializedListener playerListener;
    public boolean isTeacherDetails; // true when hosted by TeacherDetailsActivity

    /**
     * Set to this fragment in onCreateView; anonymous listeners pass it to the view models and
     * click listener classes, where a bare this would name the listener instead.
     */
    public CourseDetailFragment3 fragment;

    // Declare views
    public TextView courseNameView;
    public TextView videoCountView;
    public TextView pdfCountView;
    public TextView testCountView;
    public TextView priceView;
    public TextView feature1View;
    public TextView feature2View;
    public TextView feature3View;
    public TextView feature4View;
    public TextView feature5View;
    public TextView descriptionView;
    public LinearLayout videoLayout;
    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public LinearLayout requestDemoLayout;
    public EditText numberEditText;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public LinearLayout buyCourseLayout;
    public ImageButton playVideoButton;

    /**
     * Set only when isTeacherDetails is false; showTeacherError builds the OTP dialog on it.
     */
    public CourseActivity courseActivity;
    /**
     * Built anew on each buy click and closed by dismissPaymentSheet from onPause, onStop and
     * onDestroy.
     */
    public BottomSheetDialog paymentSheet;
    /**
     * These coupon fields are looked up from the current payment sheet on each buy click, and
     * showDiscount writes to them, so showDiscount needs a sheet to have been built first.
     */
    public TextView applyCouponView;
    public EditText couponEditText;
    public LinearLayout couponLayout;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIconView;
    public TextView couponMessageView;
    public PaymentViewModel paymentViewModel3;
    public CourseViewModel courseViewModel11;
    /**
     * Created in onCreateView. hideCourseProgress shows it, and showCourseEmpty, also reached
     * through showDiscount, dismisses it.
     */
    public ProgressDialog progressDialog3;
    public RelativeLayout ytViewLayout;
    public ImageView thumbnailView;
    /**
     * Set by showTeacherCourse; showLoadingState, showNoTeacherCourses and the OTP submit read its
     * id, name and price, so they need a loaded course.
     */
    public TeacherPaidCourseModel course;
    /**
     * Rebuilt on each click of the demo row; otpDialog below is rebuilt on each showTeacherError
     * call.
     */
    public Dialog demoDialog;
    public Dialog otpDialog;
    public TextView otpSubmitView;
    public OtpTextView otpView;
    public TextView otpCancelView;

    /**
     * Sets isTeacherDetails from the argument. The no-arg constructor leaves it false.
     */
    public CourseDetailFragment3(boolean isTeacherDetails){
        this.isTeacherDetails = isTeacherDetails;
    }

    public CourseDetailFragment3() {
    }

    @Override
    public final void showLoadingState() {
        // Requests a checksum for this course: the price goes through the payment view model's
        // transaction price, the string id is parsed to an int, and the four trailing integers are
        // fixed. The host activity is cast to LifecycleView, so a host that does not implement it
        // throws ClassCastException, and course must already be set.
        paymentViewModel3.generateChecksum(getActivity(), (LifecycleView) getActivity(), paymentViewModel3.getTransactionPrice(course.getPrice()), Integer.parseInt(course.getId()),1,0,0,0);
    }

    @Override
    public final void showCourseEmpty() {
        // The null check covers calls made before onCreateView creates the dialog, and isShowing
        // skips a dialog that is already closed.
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            progressDialog3.dismiss();
        }
    }

    @Override
    public final void showTeacherCourse(TeacherPaidCourseModel teacherCourse) {
        this.course = teacherCourse;
        // The video id is the text after the last "=", so a value ending in "v=abc1" gives "abc1".
        // With no "=", lastIndexOf returns -1 and substring(0) returns the whole value; the equal
        // lengths then trigger the fallback, as does a trailing "=" that leaves the id empty. The
        // fallback takes the text after the last "/", so "x/abc1" gives "abc1", and a value with
        // neither character stays whole.
        String videoId = teacherCourse.getCourseDemoVideo().substring(teacherCourse.getCourseDemoVideo().lastIndexOf("=") + 1);
        if (videoId.length() == teacherCourse.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = teacherCourse.getCourseDemoVideo().substring(teacherCourse.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // An empty id, for example from a value ending in "/", hides the player layout and loads
        // the thumbnail with Glide instead; thumbnailView starts out GONE from onCreateView.
        if (videoId == null || videoId.isEmpty()) {
            ytViewLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(teacherCourse.getCourseThumbnail()).into(thumbnailView);
        }

        // Copied to a final local because the anonymous listener can capture only effectively
        // final variables, and videoId may be reassigned above.
        String finalVideoId = videoId;
        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                String cursor = finalVideoId;
                k_2 youTubePlayerImpl = (k_2) youTubePlayer;
                youTubePlayerImpl.b(cursor);
                youTubePlayerImpl.c();

                // playVideoButton gets its listener only here, after the player starts
                // successfully; before that, this fragment sets none on it.
                playVideoButton.setOnClickListener(new PdfRowClickListener(youTubePlayerImpl,5));
                youTubePlayerImpl.e(new YoutubePlayerListener2(CourseDetailFragment3.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };


        // The player is initialized even when the id came out empty and the thumbnail is showing.
        youTubePlayerFragment.initialize(YoutubeConfig.API_KEY, playerListener);



        Logger2.log("Hi  "+teacherCourse.getCourseDemoVideo());
        // Set the views with data from the course model
        courseNameView.setText(teacherCourse.getCourseName());
        HtmlRenderer.render(teacherCourse.getCourseDescription(), descriptionView);
        // Counts are strings and are inserted unchanged, so a count of "3" reads "3 Videos"; the
        // same strings are parsed as integers further down.
        videoCountView.setText(String.format("%s Videos", teacherCourse.getVideoCount()));
        pdfCountView.setText(String.format("%s Course PDF", teacherCourse.getPdfCount()));
        testCountView.setText(String.format("%s Tests", teacherCourse.getTestCount()));
        // Price text is the R.string.rs resource, a space, then the raw price string.
        priceView.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), teacherCourse.getPrice()));

        // Set course features if available
        if (teacherCourse.getCourseFeature1() != null && !teacherCourse.getCourseFeature1().isEmpty()) {
            // Reached only for non-null, non-empty text; a feature skipped here keeps the GONE
            // state set in onCreateView.
            feature1View.setVisibility(View.VISIBLE);
            feature1View.setText(teacherCourse.getCourseFeature1());
        }
        if (teacherCourse.getCourseFeature2() != null && !teacherCourse.getCourseFeature2().isEmpty()) {
            feature2View.setVisibility(View.VISIBLE);
            feature2View.setText(teacherCourse.getCourseFeature2());
        }
        if (teacherCourse.getCourseFeature3() != null && !teacherCourse.getCourseFeature3().isEmpty()) {
            feature3View.setVisibility(View.VISIBLE);
            feature3View.setText(teacherCourse.getCourseFeature3());
        }
        if (teacherCourse.getCourseFeature4() != null && !teacherCourse.getCourseFeature4().isEmpty()) {
            feature4View.setVisibility(View.VISIBLE);
            feature4View.setText(teacherCourse.getCourseFeature4());
        }
        if (teacherCourse.getCourseFeature5() != null && !teacherCourse.getCourseFeature5().isEmpty()) {
            feature5View.setVisibility(View.VISIBLE);
            feature5View.setText(teacherCourse.getCourseFeature5());
        }

        // Show or hide layouts based on counts
        if (Integer.parseInt(teacherCourse.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        // Each of the three rows shows only for a count above zero. Integer.parseInt throws
        // NumberFormatException on a null, empty or non-numeric count, which stops this method
        // before the later rows and the demo row are set.
        if (Integer.parseInt(teacherCourse.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherCourse.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // The demo row is hidden once a course loads, so within this fragment its click listener
        // can fire only before the first course arrives.
        requestDemoLayout.setVisibility(View.GONE);
    }

    @Override
    public final void hideLoadingState(){
        // otpDialog is created only in showTeacherError, so this call must come after it. After
        // the dismiss, the whole host activity is finished, not just this fragment.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // Closes the progress dialog first, whatever the result.
        showCourseEmpty();
        // A null model is shown as an invalid coupon. Both branches hide the coupon entry row and
        // show the message row; they differ only in icon, colour and text.
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            // The success text joins the generic success string and the model's own coupon message
            // with " - ".
            couponMessageView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public final void showNoTeacherCourses() {
        // Hands off to the host's checkout with the course id parsed to an int, a fixed 1, the
        // course name, the transaction price and two zeros; teacherDetailsActivity is assigned
        // only when isTeacherDetails is true.
        teacherDetailsActivity.startCheckout(Integer.parseInt(course.getId()), 1,course.getCourseName(), paymentViewModel3.getTransactionPrice(course.getPrice()),0,0);
    }

    @Override
    public final void hideCourseProgress() {
        // The dialog is non-cancelable, so back and outside taps leave it up until showCourseEmpty
        // or showDiscount dismisses it.
        progressDialog3.show();
        progressDialog3.setMessage(getResources().getString(R.string.please_wait));
        progressDialog3.setCancelable(false);
    }


    public final void dismissPaymentSheet() {
        // The checks let the lifecycle callbacks call this before any sheet exists and after it
        // has closed.
        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    /**
     * Set only when isTeacherDetails is true; otherwise courseActivity holds the host.
     */
    public TeacherDetailsActivity teacherDetailsActivity;
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // Found through the child fragment manager, so the player must be declared inside
        // fragment_course_detail.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        fragment = this;
        progressDialog3 = new ProgressDialog(getActivity());

        // The host is cast to one of two activity types according to the constructor flag; a host
        // of the other type throws ClassCastException here.
        if(!isTeacherDetails) {
            courseActivity = (CourseActivity) getActivity();
        }else{
            teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }


        // Passing this to ViewModelProvider scopes both view models to this fragment.
        courseViewModel11 = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytViewLayout = rootView.findViewById(R.id.yt_view);

        thumbnailView = rootView.findViewById(R.id.thumbnail);
        // Stays hidden unless showTeacherCourse ends up with an empty video id.
        thumbnailView.setVisibility(View.GONE);

        courseNameView = rootView.findViewById(R.id.name);
        videoCountView = rootView.findViewById(R.id.video);
        pdfCountView = rootView.findViewById(R.id.pdf);
        testCountView = rootView.findViewById(R.id.test);
        priceView = rootView.findViewById(R.id.price);
        feature1View = rootView.findViewById(R.id.feature_1);
        feature2View = rootView.findViewById(R.id.feature_2);
        feature3View = rootView.findViewById(R.id.feature_3);
        feature4View = rootView.findViewById(R.id.feature_4);
        feature5View = rootView.findViewById(R.id.feature_5);

        // All five feature lines start hidden, and showTeacherCourse reveals only those that have
        // text.
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);

        requestDemoLayout = rootView.findViewById(R.id.request_demo);
        requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is built on the host activity, whichever one it is.
                demoDialog = new Dialog(getActivity());
                // Android requires window features to be requested before setContentView adds
                // content.
                demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoDialog.setContentView(R.layout.dialog_request_demo);

                // These fields are rebound to the new dialog's views on each click, so the
                // listeners below act on the newest dialog.
                numberEditText = demoDialog.findViewById(R.id.number);
                submitRequestButton = demoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoDialog.findViewById(R.id.cancel_request);

                demoDialog.show();

                // Both listeners here get kind 1; the buy sheet reuses the same two listener
                // classes with kind 0.
                cancelRequestButton.setOnClickListener(new ActionClickListener3(fragment,1));

                submitRequestButton.setOnClickListener(new DialogClickListener(fragment,1));
            }
        });
        descriptionView = rootView.findViewById(R.id.description);

        buyCourseLayout = rootView.findViewById(R.id.buy_course);

        videoLayout = rootView.findViewById(R.id.video_layout);
        pdfLayout = rootView.findViewById(R.id.pdf_layout);
        testLayout = rootView.findViewById(R.id.test_layout);

        // Every view that showTeacherCourse touches directly is looked up above, so a callback
        // arriving at once finds them all; playVideoButton, found below, is used only inside the
        // player's initialization callback.
        courseViewModel11.getSelectedTeacherCourse(fragment);

        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();


        playVideoButton = rootView.findViewById(R.id.playVideo);


        buyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The discount state is reset before each new sheet, the same reset onResume
                // performs.
                paymentViewModel3.resetDiscountModel();
                paymentSheet = new BottomSheetDialog(getActivity());
                paymentSheet.setContentView(R.layout.dialog_payments);
                paymentSheet.setCanceledOnTouchOutside(true);

                applyCouponView = paymentSheet.findViewById(R.id.apply_coupon);
                couponLayout = paymentSheet.findViewById(R.id.coupon_layout);
                couponEditText = paymentSheet.findViewById(R.id.coupon_text);
                submitCouponLayout = paymentSheet.findViewById(R.id.submit_coupon);
                couponMessageLayout = paymentSheet.findViewById(R.id.coupon_message_layout);
                couponIconView = paymentSheet.findViewById(R.id.coupon_icon);
                couponMessageView = paymentSheet.findViewById(R.id.coupon_message);

                // The apply-coupon entry shows only when the payment view model reports that
                // discounts are enabled.
                if (paymentViewModel3.isDiscountEnabled()) {
                    applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    applyCouponView.setVisibility(View.GONE);
                }

                applyCouponView.setOnClickListener(new ActionClickListener3(fragment,0));

                submitCouponLayout.setOnClickListener(new DialogClickListener(fragment,0));

                LinearLayout razorpayLayout = paymentSheet.findViewById(R.id.razorpay_layout);
                // Uses the same listener class as the play button, with this fragment and kind 4
                // instead of the player and kind 5.
                razorpayLayout.setOnClickListener(new PdfRowClickListener(fragment, 4));

                if (!paymentSheet.isShowing()) {
                    paymentSheet.show();
                }
            }
        });


        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sheet is dismissed at pause, stop and destroy; the later calls do nothing once it is
        // closed, because dismissPaymentSheet checks isShowing.
        dismissPaymentSheet();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissPaymentSheet();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the discount state each time the fragment returns to the foreground.
        paymentViewModel3.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPaymentSheet();
    }

    @Override
    public final void showTeacherError() {

        otpDialog = new Dialog(courseActivity);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Non-cancelable, so only the cancel button below or hideLoadingState closes it.
        otpDialog.setCancelable(false);

        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);

        otpCancelView = otpDialog.findViewById(R.id.cancel);

        TextView textView = otpDialog.findViewById(R.id.txt_otp_number);

        textView.setText(getResources().getString(R.string.otp_message));

        otpDialog.show();

        otpSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Sends the course id and the digits typed into the OTP view, with this fragment
                // as the callback; course must be loaded by then.
                courseViewModel11.requestDemoVerification(fragment,course.getId(),otpView.getOTP());
            }
        });

        otpCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                otpDialog.dismiss();
            }
        });
    }

}
