/*
 * Handles a click on a record row: it opens the row's PDF through the RecordListAdapter, or, when
 * the row was marked locked at construction, shows a short toast asking the user to buy the
 * course. Both mode values behave the same way.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Fixed when the listener is built, so a row rebound with a new lock state needs a new
     * listener.
     */
    public final boolean isLocked;
    public final RecordListAdapter adapter;
    public final AllRecordModel video;

    public PdfClickListener(boolean locked, RecordListAdapter recordListAdapter, AllRecordModel allRecordModel, int i) {
        this.mode = i;
        this.isLocked = locked;
        this.adapter = recordListAdapter;
        this.video = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.video, "$video");
                if (this.isLocked) {
                    // 0 is Toast.LENGTH_SHORT, and nothing is opened while the row is locked.
                    Toast.makeText(this.adapter.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    this.adapter.openPdf(this.video);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.video, "$video");
                if (this.isLocked) {
                    Toast.makeText(this.adapter.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    this.adapter.openPdf(this.video);
                    return;
                }
        }
    }
}
