/*
 * Handles taps on PDF rows of CourseContentAdapter. Action 0 opens the PDF itself in
 * PdfViewerActivity; any other action hands the record to the adapter's openSecondaryPdf. In both
 * branches the boolean flag gates access: when it is true a purchase toast appears instead.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

public final class ItemLockClickListener implements View.OnClickListener {
    /**
     * Works as a lock: false lets the PDF open, true shows the purchase toast.
     */
    public final boolean purchased;
    public final CourseContentAdapter owner;
    public final AllRecordModel record;
    public final int action;

    public ItemLockClickListener(boolean purchased, CourseContentAdapter adapter, AllRecordModel record, int action) {
        this.action = action;
        this.purchased = purchased;
        this.owner = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                boolean purchased = this.purchased;
                CourseContentAdapter adapter = this.owner;
                AllRecordModel pdf = this.record;
                if (!purchased) {
                    Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                    intent.putExtra("url", pdf.getPdfLink());
                    intent.putExtra("title", pdf.getTitle());
                    intent.putExtra("save_flag", pdf.getSaveFlag());
                    // The decryption key is sent only when the record marks its PDF as encrypted
                    // with "1"; otherwise no "key" extra exists.
                    if ("1".equals(pdf.getIsPdfEncrypted())) {
                        intent.putExtra("key", pdf.getPdfEncryptionKey());
                    }
                    adapter.context.startActivity(intent);
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                boolean videoPurchased = this.purchased;
                CourseContentAdapter contentAdapter = this.owner;
                AllRecordModel video = this.record;
                if (videoPurchased) {
                    // This branch shows its toast with the adapter's activity, where action 0 uses
                    // its context.
                    Toast.makeText(contentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    contentAdapter.openSecondaryPdf(video);
                }
                break;
        }
    }
}
