/*
 * Serves as one callback object for many listener interfaces at once. Each instance pairs a target
 * with an integer kind, and every callback casts the target to the type its branch expects and
 * forwards the event to it. create, apply, onItemSelected, onRefresh and onActivityResult choose a
 * branch by kind. onCommitContent, onItemClick, loadImage and a() ignore kind and expect one fixed
 * target type. The two final fields are the only state, so a target that does not match its kind
 * goes unnoticed until that callback fires, which then throws ClassCastException.
 */
package app.callback;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.adapter.AllRecordsAdapter;
import app.adapter.TelegramAdapter;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.ui.AllCourseFragment;
import app.ui.ContentFragment;
import app.ui.LibraryFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.RecordedCourseFragment;
import app.ui.VideoDoubtFragment;
import app.ui.TestSeriesConstants;
import app.ui.TestSeriesDetailFragment;
import app.ui.ProfileFragment;
import app.ui.RecentClassesFragment;
import app.ui.TestTermsFragment;
import app.ui.StudyMaterialFragment;
import app.ui.MockTestPdfFragment;
import app.ui.MyCourseFragment;
import app.ui.TestSubjectiveFragment2;
import app.ui.LiveTimetableFragment;
import app.ui.LiveClassFragment;
import app.ui.TestTitleFragment;
import app.ui.TelegramTestSeriesFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; {@link #target} is the object the callback acts on.
 */
public final class ActionRouter implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, com.stfalcon.chatkit.commons.ImageLoader, MaterialSpinner.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, h6.c_2, TelegramAdapter.TelegramListener, com.google.common.base.Function,
        com.google.firebase.components.ComponentFactory {
    /**
     * Branch selector, read afresh by each switching method, and the same number means different
     * things in different methods. For example, 0 makes create return the target, while 0 makes
     * apply treat the target as a d8.d_2. Any value a method does not list falls into that
     * method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call. Its required runtime type depends on both the callback
     * method and kind, and a mismatch fails only when the callback runs.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order, so check call
     * sites when adding a new kind.
     */
    public ActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * With kind 0 the stored target itself is returned as the component. Any other kind builds
     * Firebase's heart-beat controller from the container.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer componentContainer) {
        // Kind 0 hands back an instance built beforehand, while every other kind builds a fresh
        // controller on each call.
        switch (this.kind) {
            case 0:
                return target;
            default:
                // Builds Firebase's heart-beat controller from the container: the context, the
                // app's persistence key, the heart-beat consumers, the user-agent publisher and the
                // background executor that target names.
                return DefaultHeartBeatController.component().getFactory().create(componentContainer);
        }
    }

    @Override
    public Object apply(Object input) {
        // Kind 0 returns the input unchanged after casting it to d8.i_2 and checking the target,
        // so a wrong input type or a null target throws instead of passing through. Any other kind
        // delegates to the target's typeName, and the input must then be a java.lang.reflect.Type.
        switch (this.kind) {
            case 0: {
                d8.d_2 owner = (d8.d_2) target;
                d8.i_2 value = (d8.i_2) input;
                // Owner is not otherwise used. This check only makes a null target fail here with
                // NullPointerException.
                Objects.requireNonNull(owner);
                return value;
            }
            default:
                return ((fd.i_2.d_2) this.target).typeName((Type) input);
        }
    }

    /**
     * Receives content such as images committed by the keyboard and passes it to the target View's
     * receive-content handling. The result is true only when the view takes all of it.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        View view = (View) target;
        // Flag bit 1 is InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. From API 25
        // the URI needs read permission requested before the view may open it, and if that request
        // throws, the content is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) inputContentInfo.unwrap();
            // Builds a new Bundle instead of writing into the caller's one, so the caller's extras
            // stay unchanged. A null bundle simply starts empty.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Stores the platform InputContentInfo under the androidx extra key so the receiving
            // code can reach the permission-holding object.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        // Wraps the single content URI in a ClipData that carries the IME-supplied description,
        // which is the form performReceiveContent expects.
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, marking the content as coming
            // from the keyboard.
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume. Null therefore means
        // everything was accepted, and only that case reports success to the IME.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        // Kind 4 maps the position to an ExoLiveActivity quality and switches to it. Any other
        // kind expects a StreamingActivity and picks between its two URLs.
        switch (this.kind) {
            case 4: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                exoLiveActivity.changeQuality(exoLiveActivity.qualityAt(position));
                break;
            }
            default: {
                StreamingActivity streamingActivity = (StreamingActivity) target;
                String quality = (String) item;
                // Compares the label stored at the position, not the item argument. With
                // qualityList ["Low Quality", "High Quality"], position 0 plays lowQualityUrl and
                // position 1 plays highQualityUrl. Any label other than exactly "Low Quality"
                // falls to the high-quality URL.
                if (((String) streamingActivity.qualityList.get(position)).equals("Low Quality")) {
                    streamingActivity.playVideo(streamingActivity.lowQualityUrl, true);
                } else {
                    streamingActivity.playVideo(streamingActivity.highQualityUrl, true);
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(TelegramModel telegramModel) {
        TelegramTestSeriesFragment fragment = (TelegramTestSeriesFragment) target;
        AppUtils.openTelegram(telegramModel.getLink(), fragment.context);
    }

    /**
     * Each kind reloads its target's data. Kinds 5, 6, 10–13, 15–24, 26 and 27 have their own
     * branch, and every other kind is treated as the web view fragment (TestSeriesConstants).
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 5: {
                FreeCourseTopicActivity activity = (FreeCourseTopicActivity) target;
                activity.loadTopics();
                return;
            }
            case 6: {
                PaidCourseRecordActivity activity = (PaidCourseRecordActivity) target;
                // Refetches the recorded list for the activity's current course, subject, topic
                // and concept, passing the activity as the receiver of the result.
                activity.viewModel.getAllRecorded(activity.courseId, activity.subjectId, activity.topicId, activity.conceptId, activity);
                return;
            }
            case 10: {
                AllCourseFragment fragment = (AllCourseFragment) target;
                // Reloads the course list for the stored class number, and the fragment's
                // selfFragment receives the result.
                fragment.courseViewModel.fetchAllCoursesByClass(fragment.classNumber, fragment.selfFragment);
                return;
            }
            case 11: {
                ContentFragment fragment = (ContentFragment) target;
                fragment.loadData();
                return;
            }
            case 12: {
                StudyMaterialFragment fragment = (StudyMaterialFragment) target;
                fragment.loadData();
                return;
            }
            case 13: {
                LiveClassFragment fragment = (LiveClassFragment) target;
                Objects.requireNonNull(fragment);
                // Refetches live classes with 0 and the fragment's class name. requireNonNull
                // makes a null target fail before the view model is touched.
                fragment.viewModel.fetchDanceLiveClasses(fragment, 0, fragment.className);
                return;
            }
            case 15: {
                LibraryFragment fragment = (LibraryFragment) target;
                fragment.refresh();
                return;
            }
            case 16: {
                MockTestPdfFragment fragment = (MockTestPdfFragment) target;
                fragment.loadPdf();
                return;
            }
            case 17: {
                MyCourseFragment fragment = (MyCourseFragment) target;
                fragment.courseViewModel.fetchMyCoursesByClass(fragment.classNumber, fragment.fragment);
                return;
            }
            case 18: {
                TestSubjectiveFragment2 fragment = (TestSubjectiveFragment2) target;
                TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                String deepLinkStatus = fragment.deepLinkStatus;
                // A null deepLinkStatus is sent as -1, and otherwise it is parsed, so "12" becomes
                // 12. A non-numeric string throws NumberFormatException out of onRefresh.
                testSeriesViewModel.fetchTestTitle(fragment, testSeriesModel, true, deepLinkStatus != null ? Integer.parseInt(deepLinkStatus) : -1);
                return;
            }
            case 19: {
                TestTitleFragment fragment = (TestTitleFragment) target;
                int deepLinkTestSeriesId = fragment.testSeriesId;
                // A testSeriesId of -1 takes the test-title path with the fragment's id parsed to
                // an int. Any other series id takes the quiz-title path, which passes both ids as
                // strings and uses "-1" when id is null.
                if (deepLinkTestSeriesId == -1) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                    String quizTestId = fragment.id;
                    testSeriesViewModel.fetchTestTitle(fragment, testSeriesModel, true, quizTestId != null ? Integer.parseInt(quizTestId) : -1);
                } else {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    String quizTestId = fragment.id;
                    testSeriesViewModel.fetchQuizTestTitles(fragment, String.valueOf(deepLinkTestSeriesId), quizTestId != null ? quizTestId : "-1");
                }
                return;
            }
            case 20: {
                ProfileFragment fragment = (ProfileFragment) target;
                UserProfileViewModel viewModel = fragment.viewModel;
                viewModel.getUserDetails(fragment);
                return;
            }
            case 21: {
                QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) target;
                fragment.testSeriesViewModel.fetchQuizTestSeries(fragment);
                return;
            }
            case 22: {
                TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) target;
                TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                String quizTestId = fragment.subjectId;
                // Uses the series model's own id, and a null subjectId is sent as "-1". A null
                // testSeriesModel would throw here.
                testSeriesViewModel.fetchQuizTestTitles(fragment, testSeriesModel.getId(), quizTestId != null ? quizTestId : "-1");
                return;
            }
            case 23: {
                RecentClassesFragment fragment = (RecentClassesFragment) target;
                AllRecordsAdapter adapter = fragment.adapter;
                // Empties the adapter and redraws before fetching, so the list shows no rows
                // instead of the old ones until the fetch delivers. The fetch then starts from 0.
                adapter.records.clear();
                adapter.notifyDataSetChanged();
                RecordedViewModel viewModel = fragment.recordedViewModel;
                viewModel.getRecentClasses(fragment, 0);
                return;
            }
            case 24: {
                RecordedCourseFragment fragment = (RecordedCourseFragment) target;
                // Reloads the subjects of the fragment's stored course, with the fragment as the
                // result receiver.
                fragment.courseViewModel.getCourseSubjects(fragment.courseId, fragment);
                return;
            }
            case 26: {
                TestTermsFragment fragment = (TestTermsFragment) target;
                fragment.loadTerms();
                return;
            }
            case 27: {
                LiveTimetableFragment fragment = (LiveTimetableFragment) target;
                fragment.loadTimeTable();
                return;
            }
            default: {
                // Any unlisted kind, including 0–4, 7–9, 14 and 25, lands here and expects a
                // TestSeriesConstants target. The spinner is turned off right away, and the
                // WebView reloads the fragment's stored url.
                TestSeriesConstants fragment = (TestSeriesConstants) target;
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                ((WebView) fragment.binding.webView).loadUrl(fragment.url);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                AadharActivity activity = (AadharActivity) target;
                // A denied camera permission shows a toast and asks for it again, but only while
                // the system would still show the prompt.
                if (!((Boolean) result).booleanValue()) {
                    Toast.makeText(activity, "Need Camera Permission to upload images", 0).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                }
                break;
            }
            case 8: {
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                // On success the photo at takePhotoPath becomes a file URI and opens in the crop
                // screen with guidelines on. On failure the user only sees a toast.
                if (((Boolean) result).booleanValue()) {
                    Uri photoUri = Uri.fromFile(new File(activity.takePhotoPath));
                    CropImageOptions options = new CropImageOptions();
                    options.h = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.a();
                    options.a();
                    // Builds the crop launch by hand: the source URI and options go into an inner
                    // Bundle stored under CROP_IMAGE_EXTRA_BUNDLE, and the cropped result returns
                    // to the activity with request code 203.
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, photoUri);
                    bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                    intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                    activity.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(activity, "Failed to take a photo", 0).show();
                }
                break;
            }
            default: {
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                if (((Boolean) result).booleanValue()) {
                    // A null outPutImage becomes an empty path, which leads to the failure toast
                    // below rather than a decode attempt.
                    String takePhotoPath = fragment.outPutImage == null ? "" : fragment.outPutImage.getPath();
                    if (takePhotoPath.length() > 0) {
                        Logger2.log(new StringBuilder("Take Photo - ").append(takePhotoPath).toString());
                        // Decodes the full photo, then compresses it at the fragment's
                        // COMPRESS_QUALITY. The second element of the returned pair is the
                        // compressed bitmap that gets saved.
                        Bitmap bitmap = BitmapFactory.decodeFile(takePhotoPath);
                        kotlin.Pair compressed = VideoDoubtFragment.compressImage(fragment, bitmap, fragment.COMPRESS_QUALITY);
                        try {
                            // Saving the compressed copy can throw, and the catch below then crops
                            // the untouched original file instead. Either way the crop result
                            // comes back to the fragment with request code 203.
                            Uri savedUri = fragment.saveCompressedImage((Bitmap) compressed.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.h = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = fragment.requireActivity();
                            options.a();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, savedUri);
                            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                            // Leaves the switch so the outer break and the failure toasts are
                            // skipped after a crop has been launched.
                            fragment.startActivityForResult(intent, 203);
                            break;
                        } catch (Exception exception) {
                            // Fall back to cropping the original photo file
                            Uri fileUri = Uri.fromFile(new File(takePhotoPath));
                            CropImageOptions options = new CropImageOptions();
                            options.h = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = fragment.requireActivity();
                            options.a();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, fileUri);
                            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                            fragment.startActivityForResult(intent, 203);
                            // Logged only after the fallback crop has been started, so the log
                            // marks that the compressed save failed.
                            Logger2.log("Empty Input Stream");
                            break;
                        }
                    } else {
                        // Reached when the result was true but no output path existed. The next
                        // toast covers a false result, and both show the same message.
                        Toast.makeText(fragment.requireActivity(), "Failed to take a photo", 0).show();
                    }
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", 0).show();
                }
                break;
            }
        }
    }

    @Override
    public void loadImage(ImageView imageView, String str) {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        // Makes a null target fail at once, before any Glide call.
        Objects.requireNonNull(adminUserChatActivity);
        if (!AppUtils.isNullOrEmpty(str)) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(adminUserChatActivity).load(str).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    @Override
    public void a() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.loadingLayout.setVisibility(8);
        pdfViewerActivity.binding.loadingText.setVisibility(8);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(8);
        // Literal.equals keeps a null type from throwing, and a null type hides the primary
        // button.
        if (("1".equals(pdfViewerActivity.type) || "0".equals(pdfViewerActivity.type)) && !AppConfig.isFabDisabled()) {
            ((FloatingActionButton) pdfViewerActivity.binding.primaryFab).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) pdfViewerActivity.binding.primaryFab).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedFab).setVisibility(View.VISIBLE);
        // The secondary button shows for type "1" only when pdfLink is null or empty, and for type
        // "3" in every case. For example, type "1" with link "" shows it, type "1" with a link
        // hides it, and type "0" hides it.
        if (("1".equals(pdfViewerActivity.type) && AppUtils.isNullOrEmpty(pdfViewerActivity.pdfLink)) || "3".equals(pdfViewerActivity.type)) {
            ((FloatingActionButton) pdfViewerActivity.binding.secondaryFab).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) pdfViewerActivity.binding.secondaryFab).setVisibility(View.GONE);
        }
    }
}
