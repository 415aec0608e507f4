/*
 * Shows a course's detail screen. onCreateView inflates the layout, finds its views and creates
 * fragment-scoped course and payment view models. It then asks the course view model for the
 * selected course, with this fragment as the ContentView callback. The host activity is kept
 * either as a teacher-details host or as a course host, chosen by the constructor flag and the
 * activity's type. View-model callbacks drive one shared progress dialog and the coupon result
 * views, while the buy and demo-request buttons hand this fragment to listener classes that act
 * through its public fields.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import app.adapter.ClickActionHandler;
import app.callback2.ContentView;
import app.callback2.DiscountView;

import com.acharya.classes.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class CourseDetailFragment2 extends BasePaymentFragment implements ContentView, DiscountView {

    public GoogleDriveCourseActivity driveActivity;
    public TeacherDetailsActivity teacherActivity;
    public CourseViewModel courseViewModel7;
    public PaymentViewModel paymentViewModel2;
    /**
     * Refers to this fragment so it can be passed as the callback from code that has a different
     * this.
     */
    public CourseDetailFragment2 fragmentSelf;
    public TextView textTitle;
    public TextView textDescription;
    /**
     * One progress dialog per view creation: hideCourseProgress shows it, and showCourseEmpty and
     * showDiscount dismiss it.
     */
    public ProgressDialog progressDialog2;
    public YouTubePlayerSupportFragmentX youTubePlayerSupportFragment;
    public PhotoPickerCallback courseFragment;
    public GoogleDriveCourseModel course;
    public ImageButton playBtn;
    public ImageView thumbnail;
    public RelativeLayout ytView;
    public CircleImageView teacherImage;
    public TextView priceText;
    public TextView teacherName;

    public TextView featured1;
    public TextView featured2;
    public TextView featured3;
    public TextView featured4;
    public TextView featured5;

    /**
     * The coupon views below are used by showDiscount without null checks, so they must be set
     * before a discount result is delivered.
     */
    public LinearLayout buyCourseBtn;
    public LinearLayout couponFormLayout;
    public EditText couponInput;
    public LinearLayout extraLayout;
    public LinearLayout couponResultLayout;
    public ImageView couponStatusIcon;
    public TextView couponStatusText;
    public TextView couponLabelView;

    public Button submitRequestButton;
    public Button cancelRequestButton;
    /**
     * Rebuilt on each click of the request-demo button. The listeners reach its number input and
     * buttons through these fields.
     */
    public Dialog requestDemoDialog;
    public EditText demoNumberInput;

    public TextView otpHeadingtext;
    public TextView otpSubHeadingText;
    public OtpTextView otpTextView;
    public Dialog otpDialog;

    public final static int DEFAULT_INDEX = 0;
    /**
     * Closed through dismissBottomSheet in onPause, onStop and onDestroy. That method does nothing
     * when the sheet is null or already hidden.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Set by the one-argument constructor and OR-ed with the host type in onCreateView, so once
     * true it stays true.
     */
    public boolean isTeacherMode = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. This one
     * leaves isTeacherMode false.
     */
    public CourseDetailFragment2() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);

        // Finds the player among this fragment's child fragments by its layout id. If none is
        // found, the cast result is null.
        youTubePlayerSupportFragment = (YouTubePlayerSupportFragmentX)
                getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        fragmentSelf = this;

        progressDialog2 = new ProgressDialog(getActivity());

        // Teacher mode holds if the constructor asked for it or the host is a
        // TeacherDetailsActivity. Otherwise the host is cast to GoogleDriveCourseActivity, which
        // throws ClassCastException for any other kind of host.
        isTeacherMode = isTeacherMode || getActivity() instanceof TeacherDetailsActivity;
        if (!isTeacherMode) {
            driveActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            teacherActivity = (TeacherDetailsActivity) getActivity();
        }

        // Both view models are scoped to this fragment, so they outlive configuration changes but
        // are not shared with the host activity.
        courseViewModel7 = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytView = (RelativeLayout) layout.findViewById(R.id.yt_view);
        thumbnail = (ImageView) layout.findViewById(R.id.thumbnail);
        thumbnail.setVisibility(View.GONE);

        // Set up the UI components
        textTitle = (TextView) layout.findViewById(R.id.name);

        // Set up the tab TextViews
        TextView videoTab = (TextView) layout.findViewById(R.id.video);
        TextView pdfTab = (TextView) layout.findViewById(R.id.pdf);
        TextView testTab = (TextView) layout.findViewById(R.id.test);

        priceText = (TextView) layout.findViewById(R.id.price);

        teacherImage = (CircleImageView) layout.findViewById(R.id.teacher_image);
        teacherName = (TextView) layout.findViewById(R.id.teacher_name);

        featured1 = (TextView) layout.findViewById(R.id.feature_1);
        featured2 = (TextView) layout.findViewById(R.id.feature_2);
        featured3 = (TextView) layout.findViewById(R.id.feature_3);
        featured4 = (TextView) layout.findViewById(R.id.feature_4);
        featured5 = (TextView) layout.findViewById(R.id.feature_5);

        // All five feature lines start hidden and take no space until something makes them
        // visible.
        featured1.setVisibility(View.GONE);
        featured2.setVisibility(View.GONE);
        featured3.setVisibility(View.GONE);
        featured4.setVisibility(View.GONE);
        featured5.setVisibility(View.GONE);

        LinearLayout requestDemoBtn = (LinearLayout) layout.findViewById(R.id.request_demo);

        requestDemoBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is built on the host activity, in either mode.
                requestDemoDialog = new Dialog(getActivity());
                // The title bar has to be removed before setContentView. The transparent
                // background lets the dialog layout draw its own edges.
                requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                demoNumberInput = (EditText) requestDemoDialog.findViewById(R.id.number);
                submitRequestButton = (Button) requestDemoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = (Button) requestDemoDialog.findViewById(R.id.cancel_request);
                // Listeners are attached only after the buttons are found in the shown dialog.
                // Each listener is given this fragment and works through the fields set just
                // above.
                requestDemoDialog.show();
                cancelRequestButton.setOnClickListener(new ClickActionHandler(CourseDetailFragment2.this, 25));
                submitRequestButton.setOnClickListener(new RefreshClickListener(CourseDetailFragment2.this, 4));
            }
        });

        textDescription = (TextView) layout.findViewById(R.id.description);
        buyCourseBtn = (LinearLayout) layout.findViewById(R.id.buy_course);

        LinearLayout videoTabLayout = (LinearLayout) layout.findViewById(R.id.video_layout);
        LinearLayout pdfTabLayout = (LinearLayout) layout.findViewById(R.id.pdf_layout);
        LinearLayout testTabLayout = (LinearLayout) layout.findViewById(R.id.test_layout);

        // Requests the selected course. Results come back to this fragment through its ContentView
        // methods.
        courseViewModel7.getSelectedGDCourse(fragmentSelf);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        playBtn = (ImageButton) layout.findViewById(R.id.playVideo);

        // The buy button hands this fragment, with index 0, to PaymentDialogClickListener.
        buyCourseBtn.setOnClickListener(new PaymentDialogClickListener(this, 0));

        return layout;
    }

    /**
     * Dismisses the shared progress dialog. Does nothing if the dialog is null or not showing.
     */
    @Override
    public void showCourseEmpty() {
        if (this.progressDialog2 != null && this.progressDialog2.isShowing()) {
            this.progressDialog2.dismiss();
        }
    }

    /**
     * Closes the progress dialog first, then hides extraLayout and shows the result row in either
     * case. A null model shows the clear icon, red color and invalid-coupon text. A non-null model
     * shows the check icon and success color.
     */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        showCourseEmpty();
        if (discountModel == null) {
            extraLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            this.couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            this.couponStatusText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            extraLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            this.couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.success));
            // Joins the applied-successfully text and the model's coupon message with " - ", for
            // example "<applied text> - <coupon message>".
            this.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    public void dismissBottomSheet() {
        if (this.bottomSheet != null && this.bottomSheet.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    /**
     * Shows the shared progress dialog with a please-wait message and makes it non-cancelable. It
     * stays up until showCourseEmpty or showDiscount dismisses it.
     */
    @Override
    public void hideCourseProgress() {
        progressDialog2.show();
        progressDialog2.setMessage(getResources().getString(R.string.please_wait));
        progressDialog2.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    /**
     * onPause, onStop and onDestroy all close the sheet. Repeated calls do nothing extra, because
     * dismissBottomSheet checks isShowing first.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the payment view model's discount model on every resume, including the first.
        paymentViewModel2.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    /**
     * Sets teacher mode from the argument.
     */
    public CourseDetailFragment2(boolean teacherMode) {
        // The flag is only stored here and takes effect in onCreateView. A fragment recreated
        // through the no-argument constructor has it false unless its host is a
        // TeacherDetailsActivity.
        isTeacherMode = teacherMode;
    }

}
