package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * The PDF buttons of a recorded class row: kind 0 opens the class's first PDF, kind 1 its second.
 */
public final class ViewPdfClickListener implements View.OnClickListener {
    public final RecordAdapter.VideoViewHolder holder;
    public final AllRecordYoutubeClassModel model;
    public final int kind;

    public ViewPdfClickListener(RecordAdapter.VideoViewHolder holder, AllRecordYoutubeClassModel model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            RecordAdapter.openPdf(this.holder.owner, this.model);
        } else {
            RecordAdapter.openPdf2(this.holder.owner, this.model);
        }
    }
}
