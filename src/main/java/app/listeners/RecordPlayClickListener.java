/*
 * Click listener with two uses, chosen by the constructor that builds it. Kind 0 serves a test
 * title dialog on the paid course record screen: it fetches the test attempt only when the title
 * allows showing results, then dismisses the dialog. Kind 1 serves a recorded video row: a locked
 * video shows a purchase toast. An unlocked video is marked as selected on the adapter, and a
 * playback route is then picked by checking its fields in a fixed order. The generic target, data
 * and payload fields hold different types per kind and are cast back in onClick.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestTitleModel;

import app.adapter.RecordListAdapter;
import app.binding.CourseItemBinding4;
import app.callback2.ChoiceView;
import app.logging.Logger2;
import app.text.StringUtils2;
import app.util2.AppUtils;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPlayClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the test dialog form, 1 for the record list form.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final boolean locked;
    public final Object payload;

    public RecordPlayClickListener(PaidCourseRecordActivity target, TestTitleModel data, boolean locked, Dialog dialog) {
        this.kind = 0;
        this.target = target;
        this.data = data;
        this.locked = locked;
        this.payload = dialog;
    }

    /**
     * Argument order differs from the first constructor: locked comes first, and the binding and
     * video fill data and payload.
     */
    public RecordPlayClickListener(boolean locked, RecordListAdapter target, CourseItemBinding4 binding, AllRecordModel video) {
        this.kind = 1;
        this.locked = locked;
        this.target = target;
        this.data = binding;
        this.payload = video;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PaidCourseRecordActivity recordActivity = (PaidCourseRecordActivity) target;
                TestTitleModel testTitle = (TestTitleModel) data;
                boolean isLocked = locked;
                Dialog dialog = (Dialog) payload;
                int initMarker = PaidCourseRecordActivity.INIT_MARKER;
                Objects.requireNonNull(recordActivity);
                // Only the exact string "1" enables results; null or any other value shows the
                // error toast.
                if ("1".equals(testTitle.getShowResult())) {
                    recordActivity.testViewModel.getTestAttempt(recordActivity, testTitle, isLocked);
                } else {
                    PaidCourseRecordActivity context = recordActivity;
                    Toast.makeText(context, context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed on both branches, after the attempt request starts or
                // the toast is shown.
                dialog.dismiss();
                break;
            }
            default: {
                boolean isLocked = locked;
                RecordListAdapter adapter = (RecordListAdapter) target;
                CourseItemBinding4 binding = (CourseItemBinding4) data;
                AllRecordModel video = (AllRecordModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(video, "$video");
                if (!isLocked) {
                    Context context = binding.getContainer().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The video is marked as selected before a route is chosen, even when playback
                    // is then refused.
                    adapter.selectedRecord = video;
                    // When the adapter's listener reports ready, playback is refused with a toast
                    // asking to disable screenshots.
                    if (adapter.listener.isReady()) {
                        Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                    } else {
                        List<QualityModel> downloadLinks = video.getDownload_links();
                        // Route order matters: a recording type of "3" with download links goes to
                        // the quality picker before the embed URL, media id and plain link checks.
                        // For example, a type "3" video that also has an embed URL still uses the
                        // picker.
                        if (!AppUtils.isNullOrEmpty(video.getRecordingType()) && Intrinsics.areEqual(video.getRecordingType(), "3") && !AppUtils.isListEmpty(downloadLinks)) {
                            Logger2.debug("Playing DRM");
                            Intrinsics.checkNotNull(downloadLinks);
                            adapter.showQualityPicker(downloadLinks, video);
                        } else if (!AppUtils.isNullOrEmpty(video.getEmbedUrl())) {
                            Logger2.debug("Playing Webview");
                            ChoiceView choiceView = adapter.videoRecordListener;
                            if (choiceView != null) {
                                choiceView.showChoice(video.getId(), video.getYtFlag());
                            }
                            video.setImageUrl(adapter.resolveThumbnail(video));
                            adapter.listener.onRecordPlay(video);
                            adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
                        } else if (!AppUtils.isNullOrEmpty(video.getMediaId())) {
                            Logger2.debug("Playing Media ID");
                            RecordListAdapter.RecordItemListener listener = adapter.listener;
                            String mediaId = video.getMediaId();
                            Intrinsics.checkNotNullExpressionValue(mediaId, "getMediaId(...)");
                            listener.requestStream(mediaId, adapter);
                        } else if (!AppUtils.isListEmpty(downloadLinks)) {
                            Logger2.debug("Playing Qualities");
                            Intrinsics.checkNotNull(downloadLinks);
                            adapter.showQualityPicker(downloadLinks, video);
                        } else {
                            // With no route above, a ytFlag of 2 with a Vimeo file link and a
                            // download link opens a web view and ends the click. Otherwise ytFlag
                            // 1 uses the popup, and any other value streams both download links
                            // directly.
                            if (video.getYtFlag() == 2) {
                                String fileLink = video.getFileLink();
                                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                                if (StringUtils2.contains(fileLink, "vimeo.com", false) && RecordListAdapter.hasDownloadLink(video)) {
                                    Logger2.debug("Playing Vimeo");
                                    adapter.openWebView(video);
                                    // This break leaves the switch, skipping the popup and direct
                                    // playback checks below.
                                    break;
                                }
                            }
                            if (video.getYtFlag() == 1) {
                                Logger2.debug("Playing Popup");
                                adapter.showPlayerPopup(video);
                            } else {
                                Logger2.debug("Playing direct");
                                adapter.launchStreaming(video, video.getDownloadLink(), video.getDownloadLink2(), true);
                            }
                        }
                    }
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
