/*
 * Opens PdfViewerActivity for a live video's PDF, passing its second PDF link, title and save
 * flag, and starts it from the context of the holder's live video dialog. Kind 0 and every other
 * kind build the same intent, so kind does not change what is opened.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

public final class PdfLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveScheduleAdapter.LiveViewHolder holder;
    public final LiveVideoModel video;

    public PdfLinkClickListener(LiveScheduleAdapter.LiveViewHolder liveVideoHolder, LiveVideoModel liveVideoModel, int kind) {
        this.kind = kind;
        this.holder = liveVideoHolder;
        this.video = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The same dialog context both builds and starts the intent, so the viewer is
                // launched from that context rather than from the clicked view's.
                Intent intent = new Intent(this.holder.liveVideoDialog.context, PdfViewerActivity.class);
                intent.putExtra("url", this.video.getPdfLink2());
                intent.putExtra("title", this.video.getTitle());
                intent.putExtra("save_flag", this.video.getSaveFlag());
                this.holder.liveVideoDialog.context.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(this.holder.liveVideoDialog.context, PdfViewerActivity.class);
                intent.putExtra("url", this.video.getPdfLink2());
                intent.putExtra("title", this.video.getTitle());
                intent.putExtra("save_flag", this.video.getSaveFlag());
                this.holder.liveVideoDialog.context.startActivity(intent);
                return;
            }
        }
    }
}
