/*
 * Shows one course's details and runs its purchase flow. onCreateView binds the layout's views
 * into binding, and onViewCreated creates the view models, wires click listeners and asks for the
 * selected course. showCourseDetails then stores course, fills prices and features, starts a demo
 * video through the YouTube child fragment or ExoPlayer, and requests faculty and featured
 * discounts, whose results return through showFaculty and showFeaturedDiscounts. Buying goes
 * through proceedWithPricingPlan, which may open an up-sell, study-material or book sheet before
 * openCheckout picks one of four payment routes. Choices made along the way are carried in the
 * course, studyMaterialSelected, bookSelected and upSellPrices fields and in SharedPreferences
 * keys. The player is released on pause and rebuilt on resume.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickHandler;
import app.adapter.CourseUpSellAdapter;
import app.adapter.DispatchingClickListener;
import app.adapter.FacultyAdapter;
import app.adapter.OfferAdapter;
import app.adapter.PricingPlanAdapter;
import app.adapter.ViewClickDispatcher;
import app.binding.ComboBookBinding;
import app.binding.CourseDetailBinding;
import app.binding.CourseUpsellDialogBinding;
import app.binding.OtpDialogBinding;
import app.binding.PaymentDialogBinding;
import app.callback2.CourseView2;
import app.callback2.DiscountView;
import app.callback2.FacultyView;
import app.callback2.FeaturedDiscountView;
import app.callback2.LifecycleView;
import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.listeners.DialogDismissListener2;
import app.listeners.PlayerClickListener2;
import app.support.InterestedPaymentDialog;
import app.support.PlayBillingHelper;
import app.util2.AppUtils;
import app.util2.YoutubeConfig;

import com.acharya.classes.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.cache.CacheStrategies;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import app.text.HtmlRenderer;
import binding.CardItemBinding;
import app.logging.Logger2;
import app.resources.ResourcesCompatHelper;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import app.views.ViewFinder;
import com.google.android.youtube.player.YouTubeInitializationResult;

/**
 * The fragment is passed as the callback object to its view models and adapters, so course,
 * discount, faculty, featured-discount, pricing-plan and up-sell results arrive as calls to the
 * overridden methods below, not as return values.
 */
public class CoursePurchaseFragment extends BasePaymentFragment implements CourseView2, DiscountView,
        PricingPlanAdapter.PricingPlanListener, FacultyView, CourseUpSellAdapter.CourseUpSellListener, FeaturedDiscountView, MessageView2 {

    /**
     * Course on screen, assigned in showCourseDetails; onResume, the payment callbacks and the
     * whole purchase flow read it directly and so need it to be non-null.
     */
    public CourseModel course;
    public boolean pendingFlag;
    /**
     * Add-on flags, 0 or 1, passed unchanged into the checksum, payment initiation, cart,
     * custom-order and interested-payment models; proceedWithPricingPlan sets one to 1 when the
     * course marks that add-on as compulsory.
     */
    public int studyMaterialSelected;
    public int bookSelected;

    /**
     * Host activity captured in onViewCreated; showNoCourses and openBookOrderDetail branch on its
     * concrete type with instanceof checks.
     */
    public FragmentActivity activity;
    public PlayBillingHelper paymentHelper;
    /**
     * Created in onViewCreated; hideCourseProgress shows it without a null check, while
     * showCourseEmpty dismisses it only when it exists and is showing.
     */
    public ProgressDialog progressDialog5;
    /**
     * Built in showCourseError and dismissed by hideLoading2, so hideLoading2 needs
     * showCourseError to have run first.
     */
    public Dialog otpDialog;
    public OtpDialogBinding otpBinding;
    public PaymentViewModel paymentViewModel4;
    public CourseViewModel courseViewModel15;
    public CourseDetailBinding binding;
    /**
     * Replaced by a fresh binding on every call of openCheckout's sheet branch; hideCourseProgress
     * and showDiscount write into whichever binding is current, so they need that branch to have
     * run.
     */
    public PaymentDialogBinding checkoutBinding;
    public BottomSheetDialog checkoutSheet;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onViewCreated; the selected plan, plan model and discount are handed between
     * steps through keys in this store, for example COURSE_SELECTED_PRICE_PLAN_ID written by
     * proceedWithPricingPlan and read back by openCheckout.
     */
    public SharedPreferences preferences;
    public Dialog requestDemoDialog;
    public CardItemBinding requestDemoBinding;
    /**
     * ExoPlayer for non-YouTube demo links; onPause and onDestroy release it and set it to null,
     * and initializePlayer builds a new one.
     */
    public com.google.android.exoplayer2.ExoPlayer player;
    public FacultyAdapter facultyAdapter;
    public FacultyViewModel facultyViewModel;
    /**
     * Set to this fragment in onViewCreated and passed as the callback for the selected-course and
     * discount requests.
     */
    public CoursePurchaseFragment listener;
    public ImageView fullscreenIcon;
    public BottomSheetDialog pricingPlanSheet;
    public BottomSheetDialog upSellSheet;
    public CourseUpsellDialogBinding upSellBinding;
    /**
     * Maps up-sell item id to its discount price string for the items ticked in the current
     * up-sell sheet; showUpSell replaces it with an empty map each time it opens, and
     * onUpSellChecked sums its values.
     */
    public ArrayMap upSellPrices;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Created in showCourseDetails for YouTube demos and kept so onResume can hand the same
     * listener to the YouTube fragment again.
     */
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener youTubeListener;

    public CoursePurchaseFragment() {
        new ArrayList<>();
        pendingFlag = false;
        studyMaterialSelected = 0;
        bookSelected = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a LinearLayout because it is cast before
        // building the binding.
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        // Every view of the layout must be present; the first missing id is reported
        int id;
        // Each break leaves this block with id still holding the id that was just looked up and
        // not found, so control skips the return and reaches the throw after the block.
        missingId:
        {
            // Some ids, like this one, are looked up only to prove they exist; their views are not
            // passed to the binding.
            id = R.id.bottom_layout;
            if ((ScrollView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (buyCourse == null) {
                break missingId;
            }
            id = R.id.buy_text;
            TextView buyText = (TextView) ViewFinder.findChildViewById(view, id);
            if (buyText == null) {
                break missingId;
            }
            id = R.id.course_installment;
            LinearLayout courseInstallment = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (courseInstallment == null) {
                break missingId;
            }
            id = R.id.demo_videos;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = (TextView) ViewFinder.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountRange == null) {
                break missingId;
            }
            id = R.id.end_time;
            TextView endTime = (TextView) ViewFinder.findChildViewById(view, id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = R.id.feature_1;
            TextView feature1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature_2;
            TextView feature2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature_3;
            TextView feature3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.feature_4;
            TextView feature4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature4 == null) {
                break missingId;
            }
            id = R.id.feature_5;
            TextView feature5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature5 == null) {
                break missingId;
            }
            id = R.id.free;
            LinearLayout free = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (free == null) {
                break missingId;
            }
            id = R.id.image_outline;
            FrameLayout imageOutline = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (imageOutline == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = (TextView) ViewFinder.findChildViewById(view, id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) ViewFinder.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offers = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (offers == null) {
                break missingId;
            }
            id = R.id.pdf;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.pdf_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.physical_book;
            LinearLayout physicalBook = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (physicalBook == null) {
                break missingId;
            }
            id = R.id.playVideo;
            ImageButton playVideo = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (playVideo == null) {
                break missingId;
            }
            id = R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = (TextView) ViewFinder.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.price_ic;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.price_layout;
            ConstraintLayout priceLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (priceLayout == null) {
                break missingId;
            }
            id = R.id.request_demo;
            LinearLayout requestDemo = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (requestDemo == null) {
                break missingId;
            }
            id = R.id.request_emi;
            LinearLayout requestEmi = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (requestEmi == null) {
                break missingId;
            }
            id = R.id.rupee;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.rupee_mrp;
            TextView rupeeMrp = (TextView) ViewFinder.findChildViewById(view, id);
            if (rupeeMrp == null) {
                break missingId;
            }
            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (showDemoPdf == null) {
                break missingId;
            }
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (startEndLayout == null) {
                break missingId;
            }
            id = R.id.start_time;
            TextView startTime = (TextView) ViewFinder.findChildViewById(view, id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.test;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.test_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.video;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.video_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view_course;
            LinearLayout viewCourse = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (viewCourse == null) {
                break missingId;
            }
            id = R.id.web_viewlayout;
            RelativeLayout webViewLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (webViewLayout == null) {
                break missingId;
            }
            // Reached only when every lookup above returned a view; binding keeps them for
            // onViewCreated, showCourseDetails and the payment callbacks.
            LinearLayout root = (LinearLayout) view;
            binding = new CourseDetailBinding(root, buyCourse, buyText,
                    courseInstallment, description, discountRange, endTime, facultyLayout,
                    facultyRecycler, feature1, feature2, feature3, feature4,
                    feature5, free, imageOutline, mrp,
                    name, offers, physicalBook, playVideo,
                    playerLayout, playerView, price, priceLayout,
                    requestDemo, requestEmi, rupeeMrp, showDemoPdf,
                    startEndLayout, startTime, thumbnail, viewCourse,
                    webViewLayout);
            return root;
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view rather than a number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The CURRENT_INSTRUCTOR preference is overwritten with an empty string before the
        // checkout sheet is closed and the player released.
        AppUtils.getPrefs(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissCheckoutSheet();
        // Nulling after release means a later initializePlayer or onResume starts from a new
        // player instead of using a released one.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releasing here stops the demo whenever the fragment leaves the foreground; onResume
        // rebuilds playback from course's demo link.
        if (player != null) {
            player.release();
            player = null;
        }
        dismissCheckoutSheet();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Mirrors showCourseDetails: only a non-empty demo link restarts playback, and YouTube
        // links reuse youTubeListener, which showCourseDetails must already have assigned.
        if (course != null && course.getCourseDemoVideo() != null
                && !course.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeVideo(course.getCourseDemoVideo())) {
                youTubePlayerFragment.V(YoutubeConfig.API_KEY, youTubeListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        // Every resume clears the payment view model's discount model, so a discount applied
        // before the fragment was paused is not kept in it.
        paymentViewModel4.resetDiscountModel();
    }

    @Override
    public final void showLoading2() {
        // Requests a checksum for the course's transaction price with the current add-on flags;
        // the host must implement LifecycleView or the cast throws ClassCastException, and the
        // course id must parse as an int or parseInt throws NumberFormatException.
        paymentViewModel4.generateChecksum(getActivity(), ((LifecycleView) getActivity()),
                paymentViewModel4.getTransactionPrice(course.getPrice()), Integer.parseInt(course.getId()),
                1, 0, studyMaterialSelected, bookSelected);
    }

    @Override
    public final void showCourseEmpty() {
        // The null and showing checks let this run whether or not the progress dialog was ever
        // shown.
        if (progressDialog5 != null && progressDialog5.isShowing()) {
            progressDialog5.dismiss();
        }
    }

    @Override
    public final void showNoCourses() {
        try {
            // Only the five listed host types start a payment, each with identical arguments; any
            // other host falls through all branches and nothing happens.
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity)
                        .initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel4
                                        .getTransactionPrice(course.getPrice()),
                                studyMaterialSelected, bookSelected);
            } else if (activity instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) activity)
                        .initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel4
                                        .getTransactionPrice(course.getPrice()),
                                studyMaterialSelected, bookSelected);
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity)
                        .initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel4
                                        .getTransactionPrice(course.getPrice()),
                                studyMaterialSelected, bookSelected);
            } else if (activity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) activity)
                        .initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel4
                                        .getTransactionPrice(course.getPrice()),
                                studyMaterialSelected, bookSelected);
            } else if (activity instanceof CourseDetailActivity) {
                ((CourseDetailActivity) activity)
                        .initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel4
                                        .getTransactionPrice(course.getPrice()),
                                studyMaterialSelected, bookSelected);
            }
        } catch (Exception e) {
            // Any exception from the branches above, including a non-integer course id, ends here
            // with the payment-init error toast and a log line instead of a crash.
            Toast.makeText(getContext(), getActivity().getResources()
                    .getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            Logger2.log("Error: %s", e.getMessage());
        }
    }

    @Override
    public final void hideCourseProgress() {
        // Puts up a non-cancelable progress dialog and switches the checkout sheet from coupon
        // entry to its price view; it writes into checkoutBinding, so openCheckout's sheet branch
        // must have built it.
        progressDialog5.show();
        progressDialog5.setMessage(getResources().getString(R.string.please_wait));
        progressDialog5.setCancelable(false);
        checkoutBinding.priceLayout.setVisibility(View.VISIBLE);
        checkoutBinding.applyCoupon.setVisibility(View.GONE);
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // Closes the progress dialog first, then passes the returned discount to applyCoupon to
        // update the open checkout sheet.
        showCourseEmpty();
        applyCoupon(checkoutBinding, discountModel);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // For YouTube demos the child player fragment's onDestroy is called on each stop; onResume
        // starts it again with youTubeListener.
        if (course != null && course.getCourseDemoVideo() != null
                && !course.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeVideo(course.getCourseDemoVideo())) {
                youTubePlayerFragment.onDestroy();
            }
        }

        dismissCheckoutSheet();
    }

    // A bare 11 character value, or a link whose id is one, is treated as a YouTube video
    public final boolean isYoutubeVideo(String video) {
        // Any 11 character value is accepted without looking at its characters, so "abcdefghijk"
        // counts as a YouTube id.
        if (video.length() == 11) {
            return true;
        }
        // Otherwise the id extracted from the link must be exactly 11 letters, digits, underscores
        // or hyphens; a link that fails this is played by ExoPlayer instead.
        return AppUtils.getYoutubeId(video).matches("[A-Za-z0-9_-]{11}");
    }

    /**
     * True only when both strings parse as ints and MRP is above a positive price: "1200" and
     * "999" give true, "999" and "999" give false, and "1,200" throws NumberFormatException, which
     * is caught and gives false.
     */
    private static boolean isMrpAbovePrice(String mrp, String price) {
        try {
            int mrpValue = Integer.parseInt(mrp);
            int priceValue = Integer.parseInt(price);
            return mrpValue > priceValue && mrpValue > 0 && priceValue > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final void showFailure(String string) {
        // context can be null when the callback arrives without an attached context; the message
        // is then dropped instead of passing null to Toast.
        if (this.context != null) {
            Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showSuccess(String string) {
        // Same handling as showFailure; the two differ only in the message they receive.
        if (this.context != null) {
            Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showCourseDetails(CourseModel response) {
        // Stored first because every later step, and onResume, reads the field; getIsPaid must not
        // return null since equals is called on it.
        course = response;
        if (course.getIsPaid().equals("0")) {
            dashboardViewModel.postDemoLeads(response.getId(), "1", "1");
        }

        // Faculties are requested only when the feature is enabled; the list comes back through
        // showFaculty.
        if (AppConfig.isFacultyEnabled()) {
            facultyViewModel.getFaculties(course.getId(), false, this, false);
        }

        // With no demo video both player containers are hidden and a static image is loaded
        // instead: the app logo when the config asks for it, otherwise the course thumbnail.
        if (AppUtils.isNullOrEmpty(response.getCourseDemoVideo())) {
            binding.webViewLayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);
            if (AppConfig.shouldShowAppLogo()) {
                Glide.with(binding.root.getContext()).load(R.drawable.app_logo)
                        .diskCacheStrategy(CacheStrategies.DATA).into(binding.thumbnail);
            } else {
                Glide.with(binding.root.getContext()).load(response.getCourseThumbnail())
                        .diskCacheStrategy(CacheStrategies.DATA).into(binding.thumbnail);
            }
        } else {
            if (isYoutubeVideo(response.getCourseDemoVideo())) {
                binding.playerLayout.setVisibility(View.GONE);
                binding.webViewLayout.setVisibility(View.VISIBLE);
                // The id follows the last "=", or the last "/" when there is none
                String demoVideo = response.getCourseDemoVideo();
                String afterEquals = demoVideo.substring(demoVideo.lastIndexOf("=") + 1);
                final String videoId = afterEquals.length() == demoVideo.length() || afterEquals.isEmpty()
                        ? demoVideo.substring(demoVideo.lastIndexOf("/") + 1) : afterEquals;

                // The listener captures videoId and is stored in a field, so onResume can pass the
                // same listener again after the fragment comes back.
                youTubeListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
                    @Override
                    public final void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider,
                            com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored) {
                        com.google.android.youtube.player.internal.k_2 youTubePlayer = (com.google.android.youtube.player.internal.k_2) player;
                        youTubePlayer.b(videoId);
                        youTubePlayer.c();
                        binding.playVideo.setOnClickListener(new PlayerClickListener2(youTubePlayer, 1));
                        youTubePlayer.e(new PlayerStateListener(CoursePurchaseFragment.this));
                    }

                    @Override
                    public final void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                    }
                };
                youTubePlayerFragment.V(YoutubeConfig.API_KEY, youTubeListener);
            } else {
                // Every other non-empty link is played directly by ExoPlayer inside playerLayout.
                binding.webViewLayout.setVisibility(View.GONE);
                binding.playerLayout.setVisibility(View.VISIBLE);
                initializePlayer(response.getCourseDemoVideo());
            }
        }

        // Handle Demo PDF visibility
        if ("0".equals(response.getIsPaid()) && !response.getCourseDemoPdf().isEmpty()) {
            // The demo PDF button appears only for unpaid courses with a non-empty PDF value when
            // loaded config sets COURSE_DEMO_PDF_ENABLED to "1"; getCourseDemoPdf must not be null
            // because isEmpty is called on it.
            if (AppConfig.isConfigLoaded() &&
                    Intrinsics.areEqual(
                            "1",
                            AppConfig.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED())
            ) {
                binding.showDemoPdf.setVisibility(View.VISIBLE);
            } else {
                binding.showDemoPdf.setVisibility(View.GONE);
            }
        } else {
            binding.showDemoPdf.setVisibility(View.GONE);
        }

        // The installment entry is shown only when getShowEmiPay returns exactly 1, but its click
        // listener is attached in every case.
        binding.courseInstallment.setVisibility((response.getShowEmiPay() == 1) ? View.VISIBLE : View.GONE);
        binding.courseInstallment.setOnClickListener(new ClickHandler(this, response, 21));

        // Purchased courses swap the price and buy controls for the view-course button; this runs
        // after the demo PDF block, so it also hides showDemoPdf for them.
        if ("1".equals(response.getIsPaid())) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setOnClickListener(new ViewClickDispatcher(this, response, 26));
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setVisibility(View.GONE);
        }
        binding.name.setText(response.getCourseName());
        HtmlRenderer.render(response.getCourseDescription(), binding.description);
        // The price text comes from getDisplayPrice, given both the price and the price without
        // GST.
        binding.price.setText(String.format("%s",
                AppUtils.getDisplayPrice(response.getPrice(), response.getPriceWithoutGst(), true)));
        // MRP, its rupee sign and the discount percentage are shown only when both values parse as
        // positive integers and MRP is greater than price, for example MRP 1000 and price 800. The
        // null and empty checks come first, and a value that does not parse as an integer hides
        // the MRP.
        if (response.getMrp() != null && !response.getMrp().isEmpty()
                && !response.getPrice().isEmpty() && isMrpAbovePrice(response.getMrp(), response.getPrice())) {

            if (response.getPrice().equals("-3")) {
                binding.buyCourse.setVisibility(View.GONE);
            } else {
                binding.buyCourse.setVisibility(View.VISIBLE);
            }
            binding.mrp.setVisibility(View.VISIBLE);
            binding.rupeeMrp.setVisibility(View.VISIBLE);
            binding.discountRange.setVisibility(View.VISIBLE);
            // Setting the text as SPANNABLE makes getText return a Spannable, so the cast works
            // and the strike-through can span the whole MRP from index 0 to its length.
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            binding.mrp.setText(response.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.mrp.getText();
            spannable.setSpan(strikethroughSpan, 0, response.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The percentage text is computed by getDiscountPercent from the same MRP and price
            // strings.
            binding.discountRange.setText(AppUtils.getDiscountPercent(response.getMrp(), response.getPrice()));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        // The free layout shows only when the price string is exactly "-10" and the course is
        // unpaid; its click listener is attached either way.
        if ("-10".equals(response.getPrice())
                && "0".equals(response.getIsPaid())
        ) {
            binding.freeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.freeLayout.setVisibility(View.GONE);
        }

        binding.freeLayout.setOnClickListener(new DispatchingClickListener(this, response, 16));

        binding.feature1.setText(response.getCourseFeature1());
        binding.feature2.setText(response.getCourseFeature2());
        binding.feature3.setText(response.getCourseFeature3());
        binding.feature4.setText(response.getCourseFeature4());
        binding.feature5.setText(response.getCourseFeature5());
        binding.feature1.setSelected(true);
        binding.feature2.setSelected(true);
        binding.feature3.setSelected(true);
        binding.feature4.setSelected(true);
        binding.feature5.setSelected(true);
        // Request-demo and offers start hidden; offers becomes visible again only if
        // showFeaturedDiscounts later receives a non-empty list.
        binding.requestDemo.setVisibility(View.GONE);
        binding.offers.setVisibility(View.GONE);
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, response.getId(), false);
    }

    @Override
    public final void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel plansModel) {
        // The plan sheet is closed before the next sheet or checkout opens from
        // proceedWithPricingPlan.
        if (pricingPlanSheet != null && pricingPlanSheet.isShowing()) {
            pricingPlanSheet.dismiss();
        }
        // The whole plan is stored as JSON under its own key, while proceedWithPricingPlan stores
        // just its id under COURSE_SELECTED_PRICE_PLAN_ID.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plansModel)).apply();
        proceedWithPricingPlan(plansModel.getId());
    }

    public final void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        // id follows the lookup in progress, so if a view is missing the exception below names the
        // first missing one.
        int id = R.id.cancel_request;
        Button cancelButton = (Button) ViewFinder.findChildViewById(view, R.id.cancel_request);
        if (cancelButton != null) {
            id = R.id.number;
            EditText numberText = (EditText) ViewFinder.findChildViewById(view, R.id.number);
            if (numberText != null) {
                id = R.id.submit_request;
                Button submitButton = (Button) ViewFinder.findChildViewById(view, R.id.submit_request);
                if (submitButton != null) {
                    requestDemoBinding = new CardItemBinding((LinearLayout) view, cancelButton, numberText, submitButton, 5);
                    // The dialog has no title and a transparent window background, so only the
                    // inflated layout's own background shows.
                    requestDemoDialog = new Dialog(activity);
                    requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    requestDemoDialog.setContentView(requestDemoBinding.getRoot());
                    requestDemoDialog.show();
                    ((Button) requestDemoBinding.cancelButton).setOnClickListener(new PurchaseClickListener(this, 2));
                    ((Button) requestDemoBinding.submitButton).setOnClickListener(new CoursePurchaseClickListener(this, 3));
                    // Returning here skips the throw; reaching the throw means one of the three
                    // views was absent.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void initializePlayer(String demoVideoLink) {
        Logger2.log("initializePlayer : " + demoVideoLink);
        // A previous player is released before the field is replaced, so its resources are freed
        // before the new one takes its place.
        if (player != null) {
            player.release();
        }
        com.google.android.exoplayer2.ExoPlayer exoPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(getContext()).build();
        player = exoPlayer;
        binding.playerView.setPlayer(exoPlayer);
        // The link is parsed as a URI and wrapped in a progressive media source, the ExoPlayer
        // source type for a single media file rather than an adaptive stream.
        Uri uri = Uri.parse(demoVideoLink);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "sam_rivers");
        DefaultExtractorsFactory extractorsProvider = new DefaultExtractorsFactory();
        com.google.android.exoplayer2.MediaItem mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(uri);
        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsProvider).createMediaSource(mediaItem);

        // Play-when-ready is set before prepare, so playback starts on its own once loading
        // finishes; passing false to setMediaSource keeps the current position, which on a new
        // player is the start.
        player.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        binding.playerView.setResizeMode(0);
    }

    @Override
    public final void hideLoading2() {
        // Needs otpDialog from showCourseError; without it the field is null and dismiss throws
        // NullPointerException.
        otpDialog.dismiss();
    }

    @Override
    public final void showCourseError() {
        // Same lookup pattern as onCreateView: each nested check advances id, and a missing view
        // reaches the throw with that id.
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewFinder.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.ll_block_date;
            LinearLayout blockDateLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_block_date);
            if (blockDateLayout != null) {
                id = R.id.otp_submit;
                TextView otpSubmit = (TextView) ViewFinder.findChildViewById(view, R.id.otp_submit);
                if (otpSubmit != null) {
                    id = R.id.otp_view;
                    OtpTextView otpView = (OtpTextView) ViewFinder.findChildViewById(view, R.id.otp_view);
                    if (otpView != null) {
                        id = R.id.timer;
                        TextView timer = (TextView) ViewFinder.findChildViewById(view, R.id.timer);
                        if (timer != null) {
                            id = R.id.txt_otp_number;
                            TextView otpNumber = (TextView) ViewFinder.findChildViewById(view, R.id.txt_otp_number);
                            if (otpNumber != null) {
                                otpBinding = new OtpDialogBinding((LinearLayout) view, cancel, blockDateLayout, otpSubmit,
                                        otpView, timer, otpNumber);
                                otpDialog = new Dialog(activity);
                                otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                otpDialog.setContentView(otpBinding.getRoot());
                                // setCancelable(false) means back presses and taps outside do not
                                // close the dialog; it is closed by code such as hideLoading2.
                                otpDialog.setCancelable(false);
                                ((TextView) otpBinding.messageText)
                                        .setText(getResources().getString(R.string.otp_message));
                                otpDialog.show();
                                ((TextView) otpBinding.submitView).setOnClickListener(new CoursePurchaseClickListener(this, 2));
                                ((TextView) otpBinding.cancelView).setOnClickListener(new DetailClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onUpSellChecked(CourseUpSellModel model, boolean isChecked, CourseModel courseModel) {
        // put replaces any price already stored for this id, so ticking the same item twice counts
        // it once; the total is then the course price plus every stored value, for example course
        // "500" with items "200" and "100" gives 800.
        if (isChecked) {
            upSellPrices.put(model.getId(), model.getDiscountPrice());
            int finalPrice = Integer.parseInt(courseModel.getPrice());
            for (String value : (Collection<String>) upSellPrices.values()) {
                finalPrice += Integer.parseInt(value);
            }
            ((TextView) upSellBinding.finalPriceView).setText("Total Price : ₹ " + finalPrice);
        } else {
            // Unticking removes the id and recomputes the same sum, so removing "200" from the
            // example above gives 600; both sums need plain integer strings or parseInt throws
            // NumberFormatException.
            upSellPrices.remove(model.getId());
            int finalPrice = Integer.parseInt(courseModel.getPrice());
            for (String value : (Collection<String>) upSellPrices.values()) {
                finalPrice += Integer.parseInt(value);
            }
            ((TextView) upSellBinding.finalPriceView).setText("Total Price : ₹ " + finalPrice);
        }
    }

    public final void openCheckout() {
        // The config flags are checked in this order and exactly one route runs:
        // interested-payment dialog, cart, custom payment form, then the built-in checkout sheet.
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this.getContext());

            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(course.getCourseName());
            interestedPaymentModel.setItemId(course.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            interestedPaymentModel.setAmount(course.getPrice());
            interestedPaymentModel.setStudyMaterialSelected(String.valueOf(studyMaterialSelected));
            interestedPaymentModel.setBookSelected(String.valueOf(bookSelected));
            // Up-sell ids and the id-to-price JSON are sent only when upSellPrices has entries;
            // otherwise both fields are empty strings.
            interestedPaymentModel.setUpsellItems((!AppUtils.isMapEmpty(upSellPrices)) ? AppUtils.joinKeys(upSellPrices) : "");
            interestedPaymentModel.setUpsellPrice((!AppUtils.isMapEmpty(upSellPrices)) ? new Gson().toJson(upSellPrices) : "");
            // "-1" is used when no plan id was stored, the same value showFeaturedDiscount passes
            // for courses without pricing plans.
            interestedPaymentModel.setPricingPlanId(preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));

            interestedPaymentDialog.show(interestedPaymentModel);
        } else if (AppConfig.isCartEnabled()) {
            // The cart route only adds the order and shows a toast; no sheet opens and no payment
            // starts.
            NewOrderModel orderModel = new NewOrderModel(
                    course.getId(), course.getCourseName(), course.getCourseThumbnail(), course.getMrp(), course.getPrice(),
                    course.getPriceKicker(), course.getPriceWithoutGst(),
                    PurchaseType.Course, bookSelected, studyMaterialSelected
            );
            dashboardViewModel.addToCart(orderModel);
            Toast.makeText(this.context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {

            // The "EMI - " prefix is removed from the price string before it goes into the custom
            // order.
            customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(
                            Integer.parseInt(course.getId()),
                            "0",
                            PurchaseType.Course.getKey(),
                            course.getPrice().replace("EMI - ", ""),
                            String.valueOf(studyMaterialSelected),
                            String.valueOf(bookSelected),
                            course.getCourseName()
                    )
            );
            customPaymentViewModel.setPaymentDetailsModel(
                    new PaymentDetailsModel(
                            course.getPriceKicker(),
                            course.getPriceWithoutGst(),
                            course.getCourseThumbnail()
                    )
            );

            // Both the order and the payment details are set on customPaymentViewModel before the
            // form activity is started.
            startActivity(new Intent(context, PaymentFormActivity.class));

        } else {
            // The sheet branch clears the discount and inflates a new binding on every call;
            // CourseDetailActivity hosts are given the same binding as their couponBinding.
            paymentViewModel4.resetDiscountModel();
            checkoutBinding = PaymentDialogBinding.inflate(getLayoutInflater());
            if (activity instanceof CourseDetailActivity) {
                ((CourseDetailActivity) activity).couponBinding = checkoutBinding;
            }
            checkoutSheet = new BottomSheetDialog(getActivity());
            checkoutSheet.setContentView(checkoutBinding.root);
            checkoutSheet.setCanceledOnTouchOutside(true);

            // The installment option shows only when the course has an installment amount that is
            // neither "-1" nor "0".
            checkoutBinding.bharatxLayout.setVisibility(
                    AppUtils.isNullOrEmpty(course.getInstallmentAmount())
                            || Intrinsics.areEqual(course.getInstallmentAmount(), "-1")
                            || Intrinsics.areEqual(course.getInstallmentAmount(), "0")
                            ? View.GONE
                            : View.VISIBLE
            );

            // Made visible here, but the later isOnlinePayDisabled check decides its final
            // visibility before the sheet is shown.
            checkoutBinding.razorpayLayout.setVisibility(View.VISIBLE);

            // getFullPrice's result goes through Double.parseDouble, so a non-numeric string
            // throws NumberFormatException here.
            AppUtils.bindPaymentDetails(
                    checkoutBinding,
                    new PaymentDetailsModel(
                            course.getPriceKicker(),
                            course.getPriceWithoutGst(),
                            course.getCourseThumbnail()
                    ),
                    course.getCourseName(),
                    Double.parseDouble(courseViewModel15.getFullPrice(course, studyMaterialSelected, bookSelected))
            );

            // A discount already selected on the dashboard is sent again as a coupon request for
            // this course; the reply reaches this fragment through listener.
            if (dashboardViewModel.getSelectedDiscountModel() != null) {
                DiscountModel discountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
                paymentViewModel4.discount(listener,
                        new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(PurchaseType.Course.getKey()), course.getId()));
            }

            checkoutSheet.setOnDismissListener(new DialogDismissListener2(this, 5));

            checkoutBinding.razorpayLayout.setOnClickListener(new PurchaseClickListener(this, 3));

            // Play Billing is offered only when AppUtils.isGooglePlayBilling returns true.
            checkoutBinding.playBilling.setVisibility(AppUtils.isGooglePlayBilling() ? View.VISIBLE : View.GONE);
            checkoutBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);

            checkoutBinding.playBilling.setOnClickListener(new CoursePurchaseClickListener(this, 4));

            checkoutBinding.bharatxLayout.setOnClickListener(new DetailClickListener(this, 3));

            // With coupons enabled the coupon text and message start empty, the message row hidden
            // and the apply button visible; otherwise the apply button is hidden.
            if (paymentViewModel4.isDiscountEnabled()) {
                checkoutBinding.couponMessage.setText("");
                checkoutBinding.couponText.setText("");
                checkoutBinding.couponMessageLayout.setVisibility(View.GONE);
                checkoutBinding.applyCoupon.setVisibility(View.VISIBLE);
            } else {
                checkoutBinding.applyCoupon.setVisibility(View.GONE);
            }

            checkoutBinding.applyCoupon.setOnClickListener(new PurchaseClickListener(this, 4));

            checkoutBinding.submitCoupon.setOnClickListener(new CoursePurchaseClickListener(this, 5));

            // The sheet is shown only if not already on screen, so repeated calls do not show it
            // twice.
            if (!checkoutSheet.isShowing()) {
                checkoutSheet.show();
            }
        }
    }

    public final void dismissCheckoutSheet() {
        // The null and showing checks let onPause, onStop and onDestroy call this whether or not a
        // checkout sheet was ever opened.
        if (checkoutSheet != null && checkoutSheet.isShowing()) {
            checkoutSheet.dismiss();
        }
    }

    @Override
    public final void showFaculty(List<FacultyDataModel> facultyList) {
        // An empty list hides the whole faculty section; otherwise the section is shown and the
        // list goes to the adapter.
        if (AppUtils.isListEmpty(facultyList)) {
            binding.facultyLayout.setVisibility(View.GONE);
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.addFaculties(facultyList);
        }
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> response) {
        // A new OfferAdapter is built on each call with this fragment as its callback; an empty
        // result keeps offers hidden.
        if (!AppUtils.isListEmpty(response)) {
            binding.offers.setVisibility(View.VISIBLE);
            OfferAdapter offerAdapter = new OfferAdapter(this, response);
            app.util2.TextHelpers.setLinearLayout(0, false, binding.offers);
            binding.offers.setAdapter(offerAdapter);
        } else {
            binding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showFeaturedDiscount(FeaturedDiscountDataModel discountDataModel) {
        // The tapped discount is saved as JSON under SELECTED_DISCOUNT_MODEL; courses with no
        // pricing plans go straight on with plan id "-1", others open the plan sheet first.
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discountDataModel)).apply();
        if (AppUtils.isListEmpty(course.getPricingPlans())) {
            proceedWithPricingPlan("-1");
        } else {
            showPricingPlans();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The YouTube player is a child fragment found by the layout id youtube_player_view; it is
        // null when the layout does not contain it.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX)
                getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        listener = this;
        progressDialog5 = new ProgressDialog(getActivity());
        getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        checkoutSheet = new BottomSheetDialog(getActivity());
        activity = getActivity();
        ((CheckoutActivity) activity).showEmptyState();
        // ViewModelProvider(this) scopes the three view models to this fragment, so they are not
        // shared with the host activity.
        courseViewModel15 = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel4 = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        paymentHelper = new PlayBillingHelper((CheckoutActivity) requireActivity(), this);
        // The fullscreen icon is looked up inside the player view; if that id is absent the field
        // is null and setting its click listener below throws NullPointerException.
        fullscreenIcon = (ImageView) binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        binding.facultyLayout.setVisibility(AppConfig.isFacultyEnabled() ? View.VISIBLE : View.GONE);

        app.util2.TextHelpers.setLinearLayout(0, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);

        fullscreenIcon.setOnClickListener(new CoursePurchaseClickListener(this, 0));

        // Assigned before any purchase step runs, since onPlanSelected, showFeaturedDiscount,
        // proceedWithPricingPlan and openCheckout all go through this field.
        preferences = AppUtils.getPrefs(getContext());

        // The lines below read course directly, so they need showCourseDetails to have assigned it
        // by the time this request returns.
        courseViewModel15.getSelectedCourse(listener);

        binding.requestDemo.setOnClickListener(new DetailClickListener(this, 0));
        "0".equals(String.valueOf(course.getIsPaid()));

        binding.buyText.setText(AppConfig.getBuyButtonText());
        binding.buyCourse.setEnabled(true);
        binding.buyCourse.setOnClickListener(new PurchaseClickListener(this, 0));
        // A view keeps only its last click listener, so this one replaces the listener set on
        // requestDemo a few lines earlier.
        binding.requestDemo.setOnClickListener(new CoursePurchaseClickListener(this, 1));
        binding.requestEmi.setOnClickListener(new DetailClickListener(this, 1));
        binding.showDemoPdf.setOnClickListener(new PurchaseClickListener(this, 1));

        // The start and end texts are filled in, but their container is hidden.
        binding.startEndLayout.setVisibility(View.GONE);
        // Each date is shown only when non-empty, formatted by formatOrdinalDate after a fixed
        // prefix; an empty date leaves an empty text.
        binding.startTime.setText(!AppUtils.isNullOrEmpty(course.getStartDate()) ? "Starts on " + AppUtils.formatOrdinalDate(course.getStartDate()) : "");
        binding.endTime.setText(!AppUtils.isNullOrEmpty(course.getEndDate()) ? "Ends on " + AppUtils.formatOrdinalDate(course.getEndDate()) : "");
        // The physical book row appears only when custom payment is enabled.
        binding.physicalBook.setVisibility(!AppConfig.isCustomPaymentEnabled() ? View.GONE : View.VISIBLE);
    }

    public final void showPricingPlans() {
        // The plan sheet and its adapter are rebuilt on every call, with the course's plans and
        // this fragment as PricingPlanListener.
        PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(course, this);
        pricingPlanSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        app.binding.SingleChildBinding pricingPlanBinding = app.binding.SingleChildBinding.inflatePricingPlanSheet(getLayoutInflater());
        pricingPlanSheet.setContentView(pricingPlanBinding.c());
        ((RecyclerView) pricingPlanBinding.d).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) pricingPlanBinding.d).setAdapter(pricingPlanAdapter);
        if (!pricingPlanSheet.isShowing()) {
            pricingPlanSheet.show();
        }
    }

    public final void proceedWithPricingPlan(String pricingPlanId) {
        // The chosen plan id is stored here; openCheckout reads it back, defaulting to "-1".
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();

        // Passing null to putString removes the key in SharedPreferences, so an installment choice
        // from an earlier flow is cleared.
        AppUtils.getPrefs(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();

        // A purchase notification is saved and shown before any add-on sheet, whichever route
        // follows.
        AppUtils.saveAndShowPurchaseNotification(
                activity,
                new PurchaseNotificationModel(course.getCourseName(),
                        course.getId(),
                        course.getCourseThumbnail(),
                        course.getPrice(),
                        course.getMrp(),
                        course.getTest_series_id(),
                        PurchaseType.Course));

        // Up-sells take priority, then study material, then book, then checkout; a course with
        // up-sell items never reaches the study-material or book sheets from here.
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            showUpSell(course);
        } else if (AppUtils.hasStudyMaterial(course)) {
            // A compulsory value of exactly "1" selects the study material and opens checkout at
            // once; null or any other value counts as optional and shows the combo sheet.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                openCheckout();
            } else {
                ComboBookBinding comboBinding = ComboBookBinding.inflate(getLayoutInflater());
                BottomSheetDialog comboSheet = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                comboSheet.setContentView(comboBinding.root);
                comboSheet.setCanceledOnTouchOutside(true);

                comboBinding.titleText.setText(course.getStudyMaterial().getTitle());
                comboBinding.priceText.setText(course.getStudyMaterial().getPrice());
                // The original price is struck through and the discount price is shown in the
                // heading text.
                comboBinding.priceText.setPaintFlags(comboBinding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                comboBinding.headingText.setText(course.getStudyMaterial().getDiscountPrice());
                Glide.with(this).load(course.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompatHelper.Api21Impl.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompatHelper.Api21Impl.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into(comboBinding.image);

                comboBinding.skipButton.setOnClickListener(new AddOnSheetClickListener(this, comboSheet, 0));
                comboBinding.proceedButton.setOnClickListener(new ClickHandler(this, comboSheet, 22));

                if (!comboSheet.isShowing()) {
                    comboSheet.show();
                }
            }
        } else if (AppUtils.hasBook(course)) {
            // A compulsory book leads to the book order fragment, not to openCheckout; other
            // values show the optional book sheet.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                openBookOrderDetail();
            } else {
                ComboBookBinding comboBinding = ComboBookBinding.inflate(getLayoutInflater());
                BottomSheetDialog comboSheet = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                comboSheet.setContentView(comboBinding.root);
                comboSheet.setCanceledOnTouchOutside(true);

                comboBinding.titleText.setText(course.getBookModel().getTitle());
                comboBinding.priceText.setText(course.getBookModel().getPrice());
                // The book sheet shows only title and price: heading and price image are hidden,
                // and the price is not struck through.
                comboBinding.headingText.setVisibility(View.GONE);
                comboBinding.priceImage.setVisibility(View.GONE);
                Glide.with(this).load(course.getBookModel().getImage())
                        .placeholder(ResourcesCompatHelper.Api21Impl.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompatHelper.Api21Impl.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into(comboBinding.image);

                comboBinding.skipButton.setOnClickListener(new ViewClickDispatcher(this, comboSheet, 27));
                comboBinding.proceedButton.setOnClickListener(new AddOnSheetClickListener(this, comboSheet, 1));

                if (!comboSheet.isShowing()) {
                    comboSheet.show();
                }
            }
        } else {
            openCheckout();
        }
    }

    private void showUpSell(CourseModel course) {
        upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
        upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
        upSellSheet.setContentView(upSellBinding.getRelativeRoot());
        upSellSheet.setCanceledOnTouchOutside(true);
        // upSellPrices is reset here, so the total shown starts from the course price alone.
        upSellPrices = new ArrayMap<>();
        ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellAdapter);
        upSellAdapter.differ.submitList(course.getUpSellModelList());
        ((TextView) upSellBinding.finalPriceView).setText("Total Price : ₹ " + course.getPrice());
        ((Button) upSellBinding.proceedButton).setOnClickListener(new DetailClickListener(this, 4));
        if (!upSellSheet.isShowing()) {
            upSellSheet.show();
        }
    }

    public final void openBookOrderDetail() {
        Bundle bundle = new Bundle();
        // The course id must parse as an int or parseInt throws NumberFormatException; the whole
        // CourseModel also goes into the bundle as a Serializable.
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getTotalBookPrice(course));
        bundle.putSerializable("courseModel", course);

        Logger2.log("redirectToDetailFragment %s", (activity instanceof CourseDetailActivity));

        // The host's class name is recorded as a string for three host types; other hosts get no
        // activity entry.
        if (activity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (activity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (activity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        }

        // The fragment and its arguments are built for every host, but only the three types below
        // show it.
        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        // For CourseDetailActivity the fragment is added under the tag BOOK_ORDER_DETAIL and
        // pushed on the back stack, so Back returns here; commitAllowingStateLoss lets the commit
        // run after the activity has saved its state, at the cost of losing it if the activity is
        // recreated.
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).loadFragment(fragment);
        } else if (activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) activity).loadFragment(fragment);
        } else if (activity instanceof CourseDetailActivity) {
            ((CourseDetailActivity) activity).showEmptyState();
            ((CourseDetailActivity) activity).fragmentTransaction = ((CourseDetailActivity) activity).fragmentManager.beginTransaction();
            ((CourseDetailActivity) activity).fragmentTransaction.add(R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL");
            ((CourseDetailActivity) activity).fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
            ((CourseDetailActivity) activity).fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
