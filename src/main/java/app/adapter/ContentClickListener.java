/*
 * Handles taps on a recorded-class row, choosing from kind and the row's model how the content
 * opens. Kind 0 tries four routes in order: a YouTube redirect when the loaded config asks for it,
 * a Vimeo link, a download link played in StreamingActivity, and finally a dialog for picking a
 * player. Any other kind opens the item as a PDF. The holder's owning RecordAdapter supplies the
 * activity, presenter and dialog that each branch uses.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.acharya.classes.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import app.config.AppConfig;
import listeners.AdapterClickListener;
import listeners.OptionsMenu;
import app.listeners.ActionClickListener3;
import app.logging.Logger2;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {
    /**
     * 0 selects the video handling below; every other value takes the PDF path.
     */
    public final int kind;
    public final RecordAdapter.VideoViewHolder parent;
    public final AllRecordYoutubeClassModel model;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The redirect applies only once config is loaded and the course flag equals "1".
                // The YouTube id is pulled from file_link, put into a watch URL and opened with
                // ACTION_VIEW, so whatever app handles that URL plays it.
                if (AppConfig.isConfigLoaded()
                        && Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE())) {
                    String url = "https://www.youtube.com/watch?v=" + AppUtils.getYoutubeId(model.getFile_link());
                    Logger2.log(url);
                    parent.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else if (parent.owner.presenter != null && model.getFile_link() != null
                        && model.getFile_link().contains("vimeo.com")) {
                    // Reached for Vimeo links only when the adapter has a presenter. A link that
                    // also contains "event" opens in WebViewActivity with rotation allowed; any
                    // other Vimeo link goes to the presenter.
                    RecordAdapter adapter = parent.owner;
                    if (model.getFile_link().contains("event")) {
                        Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                        intent.putExtra("url", model.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        adapter.activity.startActivity(intent);
                    } else {
                        adapter.presenter.openVimeoVideo(model);
                    }
                } else if (parent.owner.presenter != null
                        && model.getDownload_link() != null && !model.getDownload_link().isEmpty()) {
                    RecordAdapter adapter = parent.owner;
                    // The download link becomes the stream URL of an AllRecordModel. The model is
                    // stored on the presenter before StreamingActivity starts, so the selection is
                    // already set when the activity launches.
                    AllRecordModel recordModel = new AllRecordModel(model, model.getDownload_link(), "", model.getThumbnail());
                    adapter.presenter.setSelectedRecord(recordModel);
                    adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
                } else {
                    // No stream link: let the user choose a player
                    RecordAdapter adapter = parent.owner;
                    // The adapter's one dialog is reused: its content view is replaced on each
                    // tap. The third player button is hidden, which leaves two player choices and
                    // a close icon.
                    adapter.dialog.setContentView(R.layout.select_player_layout);
                    adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button playerOne = adapter.dialog.findViewById(R.id.player1);
                    Button playerTwo = adapter.dialog.findViewById(R.id.player2);
                    Button playerThree = adapter.dialog.findViewById(R.id.player3);
                    ImageView close = adapter.dialog.findViewById(R.id.close);
                    playerThree.setVisibility(View.GONE);
                    playerOne.setOnClickListener(new ActionClickListener3(adapter, model, 20));
                    playerTwo.setOnClickListener(new OptionsMenu(adapter, model, 25));
                    close.setOnClickListener(new AdapterClickListener(adapter, 12));
                    adapter.dialog.show();
                }
                break;
            default:
                // openPdf2 is static on RecordAdapter, so the owning adapter is passed in
                // explicitly.
                RecordAdapter.openPdf2(parent.owner, model);
                break;
        }
    }

    public ContentClickListener(RecordAdapter.VideoViewHolder parent, AllRecordYoutubeClassModel model, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.model = model;
    }
}
