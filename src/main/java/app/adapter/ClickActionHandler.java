/*
 * Routes clicks from many list rows, dialogs and screens through one View.OnClickListener: the
 * creator passes an owner object and an integer, and onClick casts the owner to the type that
 * integer expects before acting on it. Many branches forward the tap to another view with
 * performClick or callOnClick, or dismiss a dialog the owner holds. Others share article text,
 * open an image picker or a storage permission request, upload a picked file, toggle the app
 * language, or submit a coupon. The integer and the owner type must match, because each branch
 * casts without checking and a mismatch throws ClassCastException.
 */
package app.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import app.binding.CourseItemBinding2;
import app.binding.ItemLayoutBinding2;
import app.binding.NotificationItemBinding;
import app.binding.PaymentDialogBinding;
import app.listeners.DialogDismissListener;
import app.ui.BasePaymentFragment;
import app.ui.CourseDetailFragment2;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.HomeFragment5;
import app.ui.PhotoCropFragment;
import app.ui.ProfileImageFragment;
import app.ui.TabbedTestFragment;
import app.ui.TestTitleFragment;
import app.util2.AppUtils;

import app.adapter.LiveClassAdapter.LiveClassViewHolder;
import app.layout.EmptyStateBinding;
import app.logging.Logger2;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.fragment.DeveloperAccessFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Objects;

// Shared click listener; actionType selects which screen's handler runs.
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; values 0 to 28 have their own cases, and any other
     * value, negative or larger, falls to the coupon branch for TestTitleFragment.
     */
    public final int actionType;
    /**
     * Owner object that the chosen branch casts; its required type depends on actionType, for
     * example 9 needs a RecordListAdapter, 21 needs a View and 24 a FolderCourseDetailFragment.
     */
    public final Object callback;

    // Constructor to initialize the actionType and callback
    public ClickActionHandler(Object callback, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The whole dispatch is wrapped so that checked exceptions, such as FileNotFoundException
        // from openInputStream in case 22, leave onClick through rethrow with their original type.
        try {
            switch (actionType) {
                case 0: // CaBlogAdapter.CaBlogViewHolder
                    CaBlogAdapter.CaBlogViewHolder blogHolder = (CaBlogAdapter.CaBlogViewHolder) callback;
                    // Sharing runs only when write storage permission is already granted;
                    // otherwise this tap only requests it and shares nothing, so the user has to
                    // tap again after granting.
                    if (ContextCompat.checkSelfPermission(blogHolder.adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The heading is the daily string when period equals "Daily" ignoring
                        // case, and the monthly string for any other value; then come the item's
                        // title in quotes, a newline, its PDF link, a newline and the download_the
                        // string. For a daily item titled X the text reads heading, space, "X",
                        // newline, link, newline, closing line.
                        String text = (blogHolder.adapter.period.equalsIgnoreCase("Daily") ?
                                blogHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Example Tutor Channel") :
                                blogHolder.adapter.context.getResources().getString(R.string.monthly_article_l)) +
                                " \"" + blogHolder.adapter.items.get(blogHolder.getAdapterPosition()).getTitle() + "\" \n" +
                                blogHolder.adapter.items.get(blogHolder.getAdapterPosition()).getPdfLink() + "\n" +
                                blogHolder.adapter.context.getResources().getString(R.string.download_the);
                        Logger2.debug("Link - %s", blogHolder.adapter.items.get(blogHolder.getAdapterPosition()).getPdfLink());
                        Logger2.debug("text - %s", text);
                        AppUtils.shareImage(blogHolder.adapter.context, text);
                    } else {
                        // The request goes through the adapter's activity with request code 9, so
                        // the grant result arrives in that activity's permission callback, not in
                        // this listener.
                        ActivityCompat.requestPermissions(blogHolder.adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                    }
                    break;

                // Forwards the tap to the row's action button so both views run that button's
                // handler.
                case 1: // LiveVideoAdapter.LiveViewHolder
                    ((LinearLayout) ((LiveVideoAdapter.LiveViewHolder) callback).binding.actionButton).performClick();
                    break;

                case 2: // CurrentAffairsAdapter.CurrentAffairsViewHolder
                    // Same flow as case 0, except that the daily or monthly heading is chosen by
                    // the adapter's label field instead of period.
                    CurrentAffairsAdapter.CurrentAffairsViewHolder affairsHolder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) callback;
                    if (ContextCompat.checkSelfPermission(affairsHolder.adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        String text = (affairsHolder.adapter.label.equalsIgnoreCase("Daily") ?
                                affairsHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Example Tutor Channel") :
                                affairsHolder.adapter.context.getResources().getString(R.string.monthly_article_l)) +
                                " \"" + affairsHolder.adapter.items.get(affairsHolder.getAdapterPosition()).getTitle() + "\" \n" +
                                affairsHolder.adapter.items.get(affairsHolder.getAdapterPosition()).getPdfLink() + "\n" +
                                affairsHolder.adapter.context.getResources().getString(R.string.download_the);
                        Logger2.debug("Link - %s", affairsHolder.adapter.items.get(affairsHolder.getAdapterPosition()).getPdfLink());
                        Logger2.debug("text - %s", text);
                        AppUtils.shareImage(affairsHolder.adapter.context, text);
                    } else {
                        ActivityCompat.requestPermissions(affairsHolder.adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                    }
                    break;

                case 3: // PaginatedAdapter.ExamSpecialViewHolder
                    PaginatedAdapter.ExamSpecialViewHolder examHolder = (PaginatedAdapter.ExamSpecialViewHolder) callback;
                    PaginatedAdapter adapter = examHolder.adapter;
                    // The adapter's listener is optional; with none set the tap does nothing. The
                    // item at the holder's position is cast to ExamSpecialModel, so the adapter's
                    // list must hold that type there.
                    ExamSpecialListener examListener = adapter.callback;
                    if (examListener != null) {
                        examListener.onExamSpecialSelected((ExamSpecialModel) adapter.items.get(examHolder.getAdapterPosition()));
                    }
                    break;

                // Forwards the tap to the compact binding's course button.
                case 4: // CourseListAdapter.CourseViewHolder
                    ((CourseListAdapter.CourseViewHolder) callback).compactBinding.courseButton.callOnClick();
                    break;

                case 5:
                    ItemLayoutBinding2 showMoreHolder = (ItemLayoutBinding2) callback;
                    // The Intrinsics parameter checks in this and later branches fail fast when
                    // the owner is null instead of failing later on a field access.
                    Intrinsics.checkNotNullParameter(showMoreHolder, "$this_apply");
                    showMoreHolder.footer.callOnClick();
                    break;

                case 6:
                    NotificationItemBinding notificationHolder = (NotificationItemBinding) callback;
                    Intrinsics.checkNotNullParameter(notificationHolder, "$this_apply");
                    ((TextView) notificationHolder.viewCount).callOnClick();
                    break;

                case 7:
                    EmptyStateBinding emptyStateBinding = (EmptyStateBinding) callback;
                    Intrinsics.checkNotNullParameter(emptyStateBinding, "$this_apply");
                    // Opens PreferenceCategoryActivity with the context of the empty-state root
                    // view, the same context used to start it.
                    Context context1 = emptyStateBinding.getRoot().getContext();
                    context1.startActivity(new Intent(emptyStateBinding.getRoot().getContext(), PreferenceCategoryActivity.class));
                    break;

                // Forwards the tap to the live class row's watch button.
                case 8:
                    ((LiveClassViewHolder) callback).watchButton.performClick();
                    break;

                // Closes the dialog this adapter holds; cases 11, 13, 16 and 25 do the same for
                // their own owners.
                case 9: // RecordListAdapter
                    ((RecordListAdapter) callback).dialog.dismiss();
                    break;

                // Forwards the tap to the PDF row's image view handler.
                case 10: // RecordListAdapter.PdfViewHolder
                    ((LinearLayout) ((RecordListAdapter.PdfViewHolder) callback).binding.imageView).callOnClick();
                    break;

                case 11:
                    OptionsDialogAdapter optionsAdapter = (OptionsDialogAdapter) callback;
                    Intrinsics.checkNotNullParameter(optionsAdapter, "this$0");
                    optionsAdapter.dialog.dismiss();
                    break;

                case 12: // AttemptSectionAdapter.SectionViewHolder
                    AttemptSectionAdapter.SectionViewHolder sectionHolder = (AttemptSectionAdapter.SectionViewHolder) callback;
                    // Toggles the section's question list: GONE becomes VISIBLE, while VISIBLE or
                    // INVISIBLE becomes GONE.
                    if (sectionHolder.questionsRecycler.getVisibility() == View.GONE) {
                        sectionHolder.questionsRecycler.setVisibility(View.VISIBLE);
                    } else {
                        sectionHolder.questionsRecycler.setVisibility(View.GONE);
                    }
                    break;

                case 13: // LiveScheduleAdapter
                    ((LiveScheduleAdapter) callback).dialog.dismiss();
                    break;

                case 14: // LiveScheduleAdapter.LiveViewHolder
                    ((LiveScheduleAdapter.LiveViewHolder) callback).youtubeButton.performClick();
                    break;

                case 15:
                    CourseItemBinding2 courseItemBinding = (CourseItemBinding2) callback;
                    Intrinsics.checkNotNullParameter(courseItemBinding, "$this_apply");
                    courseItemBinding.courseButton.callOnClick();
                    break;

                case 16: // LiveVideoListAdapter
                    ((LiveVideoListAdapter) callback).dialog.dismiss();
                    break;

                case 17: // LiveVideoListAdapter.LiveViewHolder
                    ((LinearLayout) ((LiveVideoListAdapter.LiveViewHolder) callback).binding.priceLayoutParent).performClick();
                    break;

                case 18: // LiveVideoListAdapter.UpcomingViewHolder
                    // An upcoming video does not open; a short toast is shown through the
                    // adapter's activity instead.
                    Context context = ((LiveVideoListAdapter.UpcomingViewHolder) callback).adapter.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                    break;

                case 19: // PhotoCropFragment
                    PhotoCropFragment fragment = (PhotoCropFragment) callback;
                    int cropFlag = PhotoCropFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Users without a purchase only see a toast. Otherwise the gallery picker
                    // opens when storage permission is held, and the storage permission launcher
                    // runs when it is not, so the picker is not opened on that same tap.
                    if (fragment.isNotPurchased()) {
                        Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    } else {
                        if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                            // An ACTION_PICK intent for any image type, wrapped in a chooser
                            // titled by select_image; the picked result comes back to the
                            // fragment's galleryLauncher callback.
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_PICK);
                            ActivityResultLauncher<Intent> galleryLauncher = fragment.galleryLauncher;
                            if (galleryLauncher != null) {
                                galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                            } else {
                                // A launcher that is still null was never assigned, so this throws
                                // UninitializedPropertyAccessException; the throw null after it is
                                // never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                                throw null;
                            }
                        } else {
                            ActivityResultLauncher<String> permissionLauncher = fragment.readStoragePermission;
                            if (permissionLauncher != null) {
                                AppUtils.requestStoragePermission(permissionLauncher);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                                throw null;
                            }
                        }
                    }
                    break;

                case 20: // BasePaymentFragment
                    BasePaymentFragment basePayment = (BasePaymentFragment) callback;
                    int paymentFlag = BasePaymentFragment.DEFAULT_FLAGS;
                    Objects.requireNonNull(basePayment);
                    // Reads a DiscountRequestModel stored as JSON under DISCOUNT_REQUEST_MODEL.
                    // With no stored value, fromJson receives null and returns null, so no dialog
                    // is shown.
                    DiscountRequestModel discountRequestModel = new Gson().fromJson(basePayment.sharedPrefs.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
                    if (discountRequestModel != null) {
                        // The second argument is true only when the stored item type equals "10",
                        // and getItemType must be non-null for equals to run.
                        basePayment.showMessageDialog(discountRequestModel.getItemId(), discountRequestModel.getItemType().equals("10"));
                    }
                    break;

                case 21: // DeveloperAccessFragment
                    View navView = (View) callback;
                    int developerFlag = DeveloperAccessFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(navView, "$view");
                    // Navigation uses the NavController found from this view, so the view must sit
                    // inside a NavHost whose current destination defines this action.
                    Navigation.findNavController(navView).navigate(R.id.action_list_fragment_to_content_fragment);
                    break;

                case 22: // CustomDoubtExpandedFragment
                    CustomDoubtExpandedFragment doubtFragment = (CustomDoubtExpandedFragment) callback;
                    int doubtFlag = CustomDoubtExpandedFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                    // Without a picked image URI, the error is shown with an empty message.
                    // Otherwise the URI's content is opened as a stream and passed to uploadAudio
                    // together with the fragment instance and an empty string.
                    if (doubtFragment.imageUri == null) {
                        doubtFragment.showDoubtError("");
                    } else {
                        CustomDoubtsViewModel viewModel = doubtFragment.viewModel;
                        if (viewModel != null) {
                            CustomDoubtExpandedFragment uploadFragment = doubtFragment.fragmentInstance;
                            if (uploadFragment != null) {
                                ContentResolver contentResolver = doubtFragment.requireActivity().getContentResolver();
                                Uri uri = doubtFragment.imageUri;
                                Intrinsics.checkNotNull(uri);
                                // openInputStream can throw FileNotFoundException, which leaves
                                // onClick through the outer catch; a null stream fails the check
                                // on the next line.
                                InputStream stream = contentResolver.openInputStream(uri);
                                Intrinsics.checkNotNull(stream);
                                viewModel.uploadAudio(uploadFragment, "", stream);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    break;

                case 23: // CustomDoubtsFragment
                    CustomDoubtsFragment doubtsFragment = (CustomDoubtsFragment) callback;
                    int doubtsFlag = CustomDoubtsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                    Context context2 = doubtsFragment.requireContext();
                    // Builds a cancelable dialog from image_dialog on a transparent window
                    // background. Its camera, gallery and audio buttons hand the dialog and
                    // fragment to other dispatchers with fixed codes, and the close icon dismisses
                    // it.
                    Dialog dialog = new Dialog(context2);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.image_dialog);
                    ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new PdfRowClickListener(dialog, doubtsFragment, 18));
                    ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ViewClickDispatcher(dialog, doubtsFragment, 24));
                    ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new DispatchingClickListener(dialog, doubtsFragment, 29));
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.show();
                    break;

                case 24: // FolderCourseDetailFragment
                    FolderCourseDetailFragment installmentFragment = (FolderCourseDetailFragment) callback;
                    int installmentFlag = FolderCourseDetailFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(installmentFragment, "this$0");
                    // Stores the course as JSON under COURSE_INSTALLMENT_MODEL before starting
                    // CourseInstallmentActivity. apply writes to disk later, but the in-memory
                    // preferences already hold the value when the activity starts.
                    SharedPreferences.Editor editor = installmentFragment.sharedPrefs.edit();
                    Gson gson = new Gson();
                    CourseModel courseModel = installmentFragment.courseModel;
                    if (courseModel != null) {
                        editor.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel)).apply();
                        Context courseContext = installmentFragment.context;
                        installmentFragment.startActivity(new Intent(courseContext, CourseInstallmentActivity.class));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    break;

                // Closes the fragment's demo-request dialog.
                case 25: // CourseDetailFragment2
                    ((CourseDetailFragment2) callback).requestDemoDialog.dismiss();
                    break;

                case 26: // HomeFragment5
                    HomeFragment5 homeFragment = (HomeFragment5) callback;
                    // Switches "en" to "hi" and "hi" to "en". Any other stored language is left
                    // unchanged, yet the activity still restarts.
                    if ("en".equals(homeFragment.settingViewModel.getLanguage())) {
                        homeFragment.settingViewModel.setLanguage("hi");
                    } else if ("hi".equals(homeFragment.settingViewModel.getLanguage())) {
                        homeFragment.settingViewModel.setLanguage("en");
                    }
                    // Keeps the current activity's intent, finishes that activity and starts the
                    // same intent again, so the screen is rebuilt after the language change.
                    Intent restartIntent = ((Activity) homeFragment.fragmentContext).getIntent();
                    homeFragment.requireActivity().finish();
                    homeFragment.getActivity().startActivity(restartIntent);
                    break;

                case 27: // ProfileImageFragment
                    // Same flow as case 19, with purchase state taken from isUnpaid and the
                    // launchers from ProfileImageFragment.
                    ProfileImageFragment modelFragment = (ProfileImageFragment) callback;
                    int modelFlag = ProfileImageFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(modelFragment, "this$0");
                    if (modelFragment.isUnpaid()) {
                        Toast.makeText(modelFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    } else {
                        if (AppUtils.hasStoragePermission(modelFragment.getActivity())) {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_PICK);
                            ActivityResultLauncher<Intent> galleryLauncher = modelFragment.galleryLauncher;
                            if (galleryLauncher != null) {
                                galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                                throw null;
                            }
                        } else {
                            ActivityResultLauncher<String> permissionLauncher = modelFragment.readStoragePermission;
                            if (permissionLauncher != null) {
                                AppUtils.requestStoragePermission(permissionLauncher);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                                throw null;
                            }
                        }
                    }
                    break;

                // Moves the tab pager back to its first page.
                case 28: // TabbedTestFragment
                    ((TabbedTestFragment) callback).binding.viewPager.setCurrentItem(0);
                    break;

                // When trimmedLength reports 0 for the coupon field, only the coupon_alert toast
                // appears. Otherwise the typed code, an empty second field, the test-series
                // purchase key and the test series id are sent to PaymentViewModel.discount with
                // testTitleFragment as the first argument.
                default: // TestTitleFragment coupon
                    TestTitleFragment titleFragment = (TestTitleFragment) callback;
                    int titleFlag = TestTitleFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(titleFragment, "this$0");
                    PaymentDialogBinding paymentsBinding = titleFragment.paymentsBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    if (app.util2.SharedHelpers.trimmedLength(paymentsBinding.couponText) == 0) {
                        Toast.makeText(titleFragment.context, titleFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    } else {
                        PaymentViewModel paymentViewModel = titleFragment.paymentViewModel;
                        TestTitleFragment discountFragment = titleFragment.testTitleFragment;
                        if (discountFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testTitleFragment");
                            throw null;
                        }
                        PaymentDialogBinding couponBinding = titleFragment.paymentsBinding;
                        if (couponBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        String couponCode = couponBinding.couponText.getText().toString();
                        // The item type is the string form of the TestSeries purchase key, for
                        // example key 3 becomes "3".
                        String itemType = String.valueOf(PurchaseType.TestSeries.getKey());
                        TestSeriesModel testSeriesModel = titleFragment.testSeriesModel;
                        if (testSeriesModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String id = testSeriesModel.getId();
                        paymentViewModel.discount(discountFragment, new DiscountRequestModel(couponCode, "", itemType, id));
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions (e.g. from openInputStream) pass through onClick unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
