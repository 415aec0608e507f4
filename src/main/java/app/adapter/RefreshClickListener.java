package app.adapter;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

/**
 * More buttons of a live class row: kind 0 is the PDF button shown when the class has only its
 * first PDF, any other kind the play icon. A locked class shows a purchase toast instead.
 */
public final class RefreshClickListener extends LiveRowClickListener {

    public RefreshClickListener(LiveVideoAdapter adapter, LiveVideoModel video, int kind) {
        super(adapter, video, kind);
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            openPdf();
        } else {
            watch();
        }
    }
}
