/*
 * Handles a click on a live-schedule row, acting on the video it was built with through the
 * holder's LiveScheduleAdapter. That adapter supplies the context, the activity and a shared
 * dialog. A mode of 0 chooses one of four ways to open the class, based on the live status and on
 * which link lists are present; any other mode opens the video's PDF. Both quality pickers reuse
 * the adapter's single dialog, replacing its content and its closeButton field before showing it.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import app.listeners.BindingClickListener;
import app.logging.Logger2;
import app.util2.AppUtils;

import java.util.List;

public final class LiveVideoClickListener3 implements View.OnClickListener {

    /**
     * Its liveVideoDialog field gives access to the adapter's context, activity, dialog and
     * startExoLive.
     */
    public final LiveScheduleAdapter.LiveViewHolder holder;
    public final LiveVideoModel video;
    public final int mode;

    public LiveVideoClickListener3(LiveScheduleAdapter.LiveViewHolder holder, LiveVideoModel video, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // mode 0 opens the class itself, any other mode opens its PDF
        switch (mode) {
            case 0:
                LiveScheduleAdapter.LiveViewHolder liveVideoHolder = holder;
                LiveVideoModel liveVideoModel = video;
                // Status "3" routes to the download-link paths; any other status goes on to the
                // live-stream and meeting checks below.
                if ("3".equals(liveVideoModel.getLiveStatus())) {
                    LiveScheduleAdapter liveVideoDialog = liveVideoHolder.liveVideoDialog;
                    List<QualityModel> downloadLinks = liveVideoModel.getDownloadLinks();
                    // With no quality list, the single download link opens directly; a null list
                    // and an empty list both take this path.
                    if (downloadLinks == null || downloadLinks.isEmpty()) {
                        Logger2.log(liveVideoModel.toString());
                        // The same download link is sent under both url and video, and the
                        // thumbnail is passed under the youtube key.
                        Intent intent = new Intent(liveVideoDialog.context, StreamingActivity.class);
                        intent.putExtra("url", liveVideoModel.getDownloadLink());
                        intent.putExtra("id", liveVideoModel.getId());
                        intent.putExtra("url2", liveVideoModel.getDownloadLink2());
                        intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
                        intent.putExtra("video", liveVideoModel.getDownloadLink());
                        intent.putExtra("title", liveVideoModel.getTitle());
                        intent.putExtra("youtube", liveVideoModel.getThumbnail());
                        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                        liveVideoDialog.context.startActivity(intent);
                    } else {
                        // Replacing the content view rebuilds the shared dialog's views, so the
                        // recycler and close button must be looked up after this call, not kept
                        // from an earlier click.
                        liveVideoDialog.dialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView recyclerView = (RecyclerView) liveVideoDialog.dialog.findViewById(R.id.qualityButtonRecycler);
                        liveVideoDialog.closeButton = (ImageView) liveVideoDialog.dialog.findViewById(R.id.close);
                        // closeButton is reassigned to the picker's close icon before its
                        // listener is set, so that listener always acts on the new layout.
                        liveVideoDialog.dialog.getWindow().setBackgroundDrawableResource(17170445);
                        // One picker row is offered per entry in downloadLinks, which is known
                        // here to be non-empty.
                        QualityAdapter qualityAdapter = new QualityAdapter(downloadLinks, liveVideoModel, liveVideoDialog);
                        recyclerView.setLayoutManager(new LinearLayoutManager(liveVideoDialog.context));
                        recyclerView.setAdapter(qualityAdapter);
                        liveVideoDialog.closeButton.setOnClickListener(new BindingClickListener(liveVideoDialog, 20));
                        liveVideoDialog.dialog.show();
                    }
                } else if (!AppUtils.isListEmpty(liveVideoModel.getLiveStreamLinks()) && liveVideoModel.getLiveStreamLinks().size() > 0) {
                    LiveScheduleAdapter liveVideoDialog2 = liveVideoHolder.liveVideoDialog;
                    liveVideoDialog2.dialog.setContentView(R.layout.select_quality_layout);
                    RecyclerView recyclerView2 = (RecyclerView) liveVideoDialog2.dialog.findViewById(R.id.qualityButtonRecycler);
                    liveVideoDialog2.closeButton = (ImageView) liveVideoDialog2.dialog.findViewById(R.id.close);
                    liveVideoDialog2.dialog.getWindow().setBackgroundDrawableResource(17170445);
                    // Uses the same picker layout as the download path, but it is filled by
                    // LiveQualityAdapter from the live-stream links, and its close button gets a
                    // ClickActionHandler.
                    LiveQualityAdapter liveQualityAdapter = new LiveQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, liveVideoDialog2);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(liveVideoDialog2.context));
                    recyclerView2.setAdapter(liveQualityAdapter);
                    liveVideoDialog2.closeButton.setOnClickListener(new ClickActionHandler(liveVideoDialog2, 13));
                    liveVideoDialog2.dialog.show();
                } else {
                    LiveScheduleAdapter liveVideoDialog3 = liveVideoHolder.liveVideoDialog;
                    // With no meeting ID, the file link plays in-app through startExoLive;
                    // otherwise the meeting ID is parsed as a URI for a VIEW intent, so it must
                    // hold a full link.
                    if (AppUtils.isNullOrEmpty(liveVideoModel.getMeetingId())) {
                        liveVideoDialog3.startExoLive(liveVideoModel, liveVideoModel.getFileLink(), "", true);
                    } else {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getMeetingId()));
                        // Launched from the adapter's activity instead of its context, unlike the
                        // other launches in this listener.
                        liveVideoDialog3.activity.startActivity(intent2);
                    }
                }
                return;
            default:
                LiveScheduleAdapter.LiveViewHolder liveVideoHolder2 = holder;
                LiveVideoModel liveVideoModel2 = video;
                // The PDF path ignores the live status and the link lists; it only needs the PDF
                // link, title and save flag.
                Intent intent3 = new Intent(liveVideoHolder2.liveVideoDialog.context, PdfViewerActivity.class);
                intent3.putExtra("url", liveVideoModel2.getPdfLink());
                intent3.putExtra("title", liveVideoModel2.getTitle());
                intent3.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                liveVideoHolder2.liveVideoDialog.context.startActivity(intent3);
                return;
        }
    }
}
