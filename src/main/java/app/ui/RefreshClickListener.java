/*
 * Routes one shared View.OnClickListener to many screens. Each instance pairs a target object with
 * an integer kind, and onClick switches on kind to cast the target and run that screen's action.
 * The actions hide or show views, toggle the app language, check form input before placing an
 * order or requesting a demo, start players, pickers or tests, and hand purchases to view models.
 * Kinds 0 to 18 each expect one fixed target type, and any other kind goes to
 * ClickHandler.handleClick. The target's type is checked only when a click arrives, so a wrong
 * pairing fails on the user's tap and not when the listener is built.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentCustomDoubtsBinding;
import app.binding.LiveDoubtsBinding;
import app.binding.PaymentDialogBinding;
import app.callback.ClickHandler;
import app.callback2.VideoInfoView;
import app.config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.views.ViewFinder;
import app.util2.AppUtils;
import app.util2.HelpDialog;

/** Shared click listener; {@code kind} selects which screen's action runs on {@code target}. */
public final class RefreshClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 18 each cast target to one fixed type, and every
     * other value, negative ones included, passes the click to ClickHandler.handleClick.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match kind, because a mismatch
     * throws ClassCastException only when the view is tapped.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order. Neither is checked here,
     * so a null target or a wrong pairing shows up only on click.
     */
    public RefreshClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in a return or a throw, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Hides the content layout (8 is View.GONE) and then shows the subtitle layout. Case 6
            // does the same on a different fragment type.
            case 0:
                PhotoCropFragment photoCropFragment = (PhotoCropFragment) this.target;
                int photoCropFlag = PhotoCropFragment.DEFAULT_FLAG;
                // Casting null succeeds, so this check is what throws NullPointerException for a
                // null target, with the message naming "this$0".
                Intrinsics.checkNotNullParameter(photoCropFragment, "this$0");
                LiveDoubtsBinding liveDoubtsBinding = photoCropFragment.binding;
                if (liveDoubtsBinding == null) {
                    // This call always throws UninitializedPropertyAccessException. The throw null
                    // after it is never reached; it only tells Java's flow analysis that the
                    // branch ends here.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) liveDoubtsBinding.content).setVisibility(8);
                // The binding is read again rather than reusing the first reference, so it is
                // null-checked a second time before the subtitle is shown.
                LiveDoubtsBinding liveDoubtsBinding2 = photoCropFragment.binding;
                if (liveDoubtsBinding2 != null) {
                    ((LinearLayout) liveDoubtsBinding2.subtitle).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Removes the attached image. It hides the preview view and clears imageUri, so later
            // code that reads imageUri sees no image.
            case 1:
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                int defaultIndex = CustomDoubtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding = customDoubtsFragment.binding;
                if (fragmentCustomDoubtsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentCustomDoubtsBinding.uploadedImage.setVisibility(View.GONE);
                customDoubtsFragment.imageUri = null;
                return;
            // Switches the language between "en" and "hi" and then restarts the host activity so
            // the screen is rebuilt with the new setting. A value other than these two is left as
            // it is, but the restart still happens.
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                if ("en".equals(homeFragment2.settingsViewModel.getLanguage())) {
                    homeFragment2.settingsViewModel.setLanguage("hi");
                } else if ("hi".equals(homeFragment2.settingsViewModel.getLanguage())) {
                    homeFragment2.settingsViewModel.setLanguage("en");
                }
                // The launching intent is taken before finish(), so the same activity is started
                // again with its original extras.
                Intent intent = ((Activity) homeFragment2.context).getIntent();
                homeFragment2.getActivity().finish();
                homeFragment2.getActivity().startActivity(intent);
                return;
            // Shows the coupon entry area inside the payment dialog. The binding must already be
            // set, or UninitializedPropertyAccessException naming "paymentsBinding" is thrown.
            case 3:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.target;
                int folderAllCoursesValue = FolderAllCoursesFragment.START_OFFSET;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                PaymentDialogBinding paymentDialogBinding = folderAllCoursesFragment.paymentsBinding;
                if (paymentDialogBinding != null) {
                    paymentDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Checks the demo phone number in three steps. An empty field shows one long toast; a
            // trimmed length of exactly 10 dismisses the dialog and requests the demo; any other
            // length shows the 10-digit toast. For example, 9 digits gives the 10-digit toast and
            // 10 digits sends the request.
            case 4:
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.target;
                if (app.util2.SharedHelpers.isEmpty(courseDetailFragment2.demoNumberInput)) {
                    Toast.makeText(courseDetailFragment2.driveActivity, courseDetailFragment2.driveActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                    return;
                } else if (app.util2.SharedHelpers.trimmedLength(courseDetailFragment2.demoNumberInput) == 10) {
                    courseDetailFragment2.requestDemoDialog.dismiss();
                    // The value sent is the field's raw text, not its trimmed form, and it goes
                    // with the course id and the fragment reference.
                    courseDetailFragment2.courseViewModel7.requestDemo(courseDetailFragment2.fragmentSelf, courseDetailFragment2.course.getId(), courseDetailFragment2.demoNumberInput.getText().toString());
                    return;
                } else {
                    Toast.makeText(courseDetailFragment2.driveActivity, courseDetailFragment2.driveActivity.getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                    return;
                }
            // Resets the instructor search. It empties the query, fetches that teacherId's courses
            // again, swaps the clear icon back to the search icon and shows the course list.
            case 5:
                InstructorFragment instructorFragment = (InstructorFragment) this.target;
                ((EditText) instructorFragment.binding.searchText).setText("");
                instructorFragment.courseViewModel2.getInstructorCourses(instructorFragment, instructorFragment.teacherId);
                ((FrameLayout) instructorFragment.binding.search).setVisibility(View.VISIBLE);
                ((FrameLayout) instructorFragment.binding.clear).setVisibility(View.GONE);
                instructorFragment.courseRecycler.setVisibility(View.VISIBLE);
                return;
            case 6:
                ProfileImageFragment profileImageFragment = (ProfileImageFragment) this.target;
                int initialValue = ProfileImageFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(profileImageFragment, "this$0");
                LiveDoubtsBinding liveDoubtsBinding3 = profileImageFragment.binding;
                if (liveDoubtsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) liveDoubtsBinding3.content).setVisibility(8);
                LiveDoubtsBinding liveDoubtsBinding4 = profileImageFragment.binding;
                if (liveDoubtsBinding4 != null) {
                    ((LinearLayout) liveDoubtsBinding4.subtitle).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Opens purchase info for the current test series. It dismisses the bottom sheet
            // first, then passes the numeric id, the TestSeries purchase key, the title and the
            // transaction price worked out from the offer price.
            case 7:
                NewTestPdfFragment newTestPdfFragment = (NewTestPdfFragment) this.target;
                int newTestPdfValue = NewTestPdfFragment.FLAG;
                Intrinsics.checkNotNullParameter(newTestPdfFragment, "this$0");
                BottomSheetDialog sheetDialog = newTestPdfFragment.bottomSheetDialog;
                // checkNotNull throws NullPointerException if no bottom sheet was assigned, so
                // this click assumes the sheet is currently shown.
                Intrinsics.checkNotNull(sheetDialog);
                sheetDialog.dismiss();
                VideoInfoView videoInfoView = newTestPdfFragment.parentActivity;
                if (videoInfoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
                TestSeriesModel testSeriesModel = newTestPdfFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The id is a String that must hold a plain integer. "42" becomes 42, while a
                // non-numeric id throws NumberFormatException and nothing is shown.
                int parseInt = Integer.parseInt(id);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel2 = newTestPdfFragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel2.getTitle();
                // testSeriesModel is re-read and null-checked before each use instead of being
                // held in one local variable.
                PaymentViewModel paymentViewModel = newTestPdfFragment.paymentViewModel;
                TestSeriesModel testSeriesModel3 = newTestPdfFragment.testSeriesModel;
                if (testSeriesModel3 != null) {
                    videoInfoView.showVideoInfo(parseInt, key, title, paymentViewModel.getTransactionPrice(testSeriesModel3.getOfferPrice()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
            // Checkout submit. It requires the pincode to be verified first, copies the trimmed
            // form fields into the fragment, and then checks them in a fixed order. The first
            // failing check shows its Snackbar and stops, and only a form that passes every check
            // reaches placeOrder().
            case 8:
                StoreCheckoutFragment storeCheckoutFragment = (StoreCheckoutFragment) this.target;
                // buttonEnabled gates everything below it. While it is false, only a short toast
                // appears and no field is read.
                if (!storeCheckoutFragment.buttonEnabled) {
                    Toast.makeText(storeCheckoutFragment.attachedContext, "Verify Pincode Before Proceeding", 0).show();
                    return;
                }
                // The fields are stored before the network check, so the fragment keeps the latest
                // input even when the device is offline and nothing is sent.
                storeCheckoutFragment.phone = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.phoneInput);
                storeCheckoutFragment.alternatePhone = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.alternatePhoneInput);
                storeCheckoutFragment.careOf = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.careOfInput);
                storeCheckoutFragment.post = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.postInput);
                storeCheckoutFragment.pinCode = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.pincodeInput);
                storeCheckoutFragment.address = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.addressInput);
                storeCheckoutFragment.city = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.cityInput);
                storeCheckoutFragment.landmark = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.landmarkInput);
                storeCheckoutFragment.userName = app.util2.TextHelpers.trimmedText(storeCheckoutFragment.binding.nameInput);
                // Any Snackbar here uses duration 0, the library's long duration, and is anchored
                // to the form's root view.
                if (ViewFinder.isNetworkAvailable(storeCheckoutFragment.attachedContext)) {
                    // When cash on delivery is enabled, the checks are name, care-of, phone,
                    // address, city and state, and post and landmark are not required. The other
                    // branch skips care-of and requires post and landmark instead.
                    if (AppConfig.isCodEnabled()) {
                        if (storeCheckoutFragment.userName.equalsIgnoreCase("")) {
                            Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.enter_your_name), 0).show();
                            return;
                        } else if (storeCheckoutFragment.careOf.equalsIgnoreCase("")) {
                            Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_enter_your_co), 0).show();
                            return;
                        } else if (storeCheckoutFragment.phone.length() < 10) {
                            Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
                            return;
                        } else if (storeCheckoutFragment.address.equalsIgnoreCase("")) {
                            Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_enter_your_address), 0).show();
                            return;
                        } else if (storeCheckoutFragment.city.equalsIgnoreCase("")) {
                            Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.invalid_city), 0).show();
                            return;
                        } else if (!storeCheckoutFragment.state.equals("State")) {
                            storeCheckoutFragment.placeOrder();
                            return;
                        } else {
                            Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_select_state), 0).show();
                            return;
                        }
                    } else if (storeCheckoutFragment.userName.equalsIgnoreCase("")) {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.enter_your_name), 0).show();
                        return;
                    } else if (storeCheckoutFragment.phone.length() < 10) {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
                        return;
                    } else if (storeCheckoutFragment.address.equalsIgnoreCase("")) {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_enter_your_address), 0).show();
                        return;
                    } else if (storeCheckoutFragment.post.equalsIgnoreCase("")) {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_enter_your_post), 0).show();
                        return;
                    } else if (storeCheckoutFragment.landmark.equalsIgnoreCase("")) {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.enter_landmark), 0).show();
                        return;
                    } else if (storeCheckoutFragment.city.equalsIgnoreCase("")) {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.invalid_city), 0).show();
                        return;
                    } else if (!storeCheckoutFragment.state.equals("State")) {
                        storeCheckoutFragment.placeOrder();
                        return;
                    } else {
                        Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.please_select_state), 0).show();
                        return;
                    }
                } else {
                    Snackbar.make(storeCheckoutFragment.binding.root, storeCheckoutFragment.getResources().getString(R.string.no_internet_connection), 0).show();
                    return;
                }
            // Same coupon reveal as case 3, but it reads the payment binding held by a folder
            // course fragment.
            case 9:
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                int defaultState = FolderCourseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                PaymentDialogBinding paymentDialogBinding2 = folderCourseFragment.paymentsBinding;
                if (paymentDialogBinding2 != null) {
                    paymentDialogBinding2.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Plays the solution video only when a solution is present and its video value is not
            // empty; otherwise the click does nothing. A URL recognised as YouTube opens the
            // YouTube player with the extracted video id, and anything else opens the ExoPlayer
            // screen with the URL.
            case 10:
                TestSolutionFragment testSolutionFragment = (TestSolutionFragment) this.target;
                TestQuestionSolutionModel testQuestionSolutionModel = testSolutionFragment.solution;
                if (testQuestionSolutionModel != null && !AppUtils.isNullOrEmpty(testQuestionSolutionModel.getSolutionVideo())) {
                    if (AppUtils.isYoutubeUrl(testSolutionFragment.solution.getSolutionVideo())) {
                        Intent intent2 = new Intent(testSolutionFragment.context, YoutubePlayer2Activity.class);
                        intent2.putExtra("videoId", AppUtils.getYoutubeId(testSolutionFragment.solution.getSolutionVideo()));
                        // The title is passed as an empty string in both players, so neither shows
                        // the test's name.
                        intent2.putExtra("title", "");
                        testSolutionFragment.startActivity(intent2);
                    } else {
                        Intent intent3 = new Intent(testSolutionFragment.context, CustomExoPlayerActivity.class);
                        intent3.putExtra("model", new CustomExoPlayerBundle(testSolutionFragment.solution.getSolutionVideo(), ""));
                        testSolutionFragment.startActivity(intent3);
                    }
                }
                return;
            // Clears the current test attempt and loads it again. It hides the loading indicator,
            // removes the attempt for the selected test's id, then fetches the attempt again with
            // the activity's own activity field and true. The view models must already be set, or
            // the matching UninitializedPropertyAccessException is thrown.
            case 11:
                TestResultActivity testResultActivity = ((TestOverviewFragment) this.target).testResultActivity;
                testResultActivity.hideLoading();
                TestResultViewModel testResultViewModel = testResultActivity.testResultViewModel;
                if (testResultViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testResultViewModel");
                    throw null;
                }
                TestViewModel testViewModel = testResultActivity.testViewModel;
                if (testViewModel != null) {
                    // The attempt is removed before the fetch starts, so the fetch does not return
                    // the attempt that was just removed.
                    testResultViewModel.removeTestAttempt(testViewModel.getSelectedTestTitle().getId());
                    TestResultViewModel testResultViewModel2 = testResultActivity.testResultViewModel;
                    if (testResultViewModel2 != null) {
                        TestResultActivity activity = testResultActivity.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testResultActivity");
                            throw null;
                        }
                        testResultViewModel2.fetchTestAttemptWithUrl(activity, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testResultViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testViewModel");
                    throw null;
                }
            // Opens a system chooser for an openable PDF. The picked file comes back through the
            // fragment's activity-result callback with request code 100, so that handler must
            // check for the same code.
            case 12:
                TestSubjectiveUploadFragment testSubjectiveUploadFragment = (TestSubjectiveUploadFragment) this.target;
                // Throws NullPointerException for a null target before any intent is built.
                Objects.requireNonNull(testSubjectiveUploadFragment);
                Intent intent4 = new Intent("android.intent.action.GET_CONTENT");
                intent4.setType("application/pdf");
                intent4.addCategory("android.intent.category.OPENABLE");
                testSubjectiveUploadFragment.startActivityForResult(Intent.createChooser(intent4, "Select Answer Script"), 100);
                return;
            // Starts the test through the terms fragment's activity, which must be a TestActivity
            // or the cast throws.
            case 13:
                ((TestActivity) ((TestTermsFragment) this.target).activity).startTest();
                return;
            // Dismisses the payment sheet first and then starts the payment call for the course.
            // studyMaterialSelected tells the call whether study material was chosen.
            case 14:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                int courseDetailFlag = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                BottomSheetDialog sheetDialog2 = courseDetailFragment.paymentsDialog;
                // Throws NullPointerException if paymentsDialog was never assigned.
                Intrinsics.checkNotNull(sheetDialog2);
                sheetDialog2.dismiss();
                CourseViewModel courseViewModel = courseDetailFragment.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                CourseDetailFragment videoCourseDetailFragment = courseDetailFragment.videoCourseDetailFragment;
                if (videoCourseDetailFragment != null) {
                    // The payment call receives videoCourseDetailFragment, not this fragment, so
                    // that field must be set before the sheet's button can be used.
                    courseViewModel.callPaymentApi(videoCourseDetailFragment, courseDetailFragment.course, 0, courseDetailFragment.studyMaterialSelected, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
            // Here the target is the payment dialog binding itself rather than a fragment that
            // holds it. The action matches cases 3 and 9.
            case 15:
                PaymentDialogBinding paymentDialogBinding3 = (PaymentDialogBinding) this.target;
                Intrinsics.checkNotNullParameter(paymentDialogBinding3, "$paymentsBinding");
                paymentDialogBinding3.couponLayout.setVisibility(View.VISIBLE);
                return;
            // Forwards the tap to the message row's item view, so the row's own click listener
            // handles it. The boolean from callOnClick, which tells whether a listener ran, is
            // ignored.
            case 16:
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) this.target;
                int viewHolderFlag = CustomIncomingMessageViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customIncomingMessageViewHolder, "this$0");
                customIncomingMessageViewHolder.itemView.callOnClick();
                return;
            // Closes the help dialog that was passed as the target.
            case 17:
                HelpDialog helpDialog = (HelpDialog) this.target;
                int helpDialogFlag = HelpDialog.DEFAULT_FLAG;
                helpDialog.dismiss();
                return;
            // The target must be an instance of e, which is passed to e's static a method.
            case 18:
                com.google.android.exoplayer2.ui.e.a((com.google.android.exoplayer2.ui.e) this.target);
                return;
            // Any kind not listed above lands here, so the target must be a ClickHandler. The
            // clicked view is passed along with it.
            default:
                ClickHandler.handleClick((ClickHandler) this.target, view);
                return;
        }
    }
}
