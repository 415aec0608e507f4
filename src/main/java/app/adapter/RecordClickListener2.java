/*
 * Handles a click on a record row of AllRecordsAdapter, with the mode fixed at construction
 * choosing the path. Mode 0 treats the record as a video and any other mode treats it as a PDF.
 * Both paths first ask the row's adapter whether to stop with a purchase toast, and only otherwise
 * open the record through that adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {

    /**
     * 0 selects the video branch; every other value falls to the PDF branch.
     */
    public final int mode;

    public final AllRecordsAdapter.RecordViewHolder holder;
    public final AllRecordModel record;

    public RecordClickListener2(@NonNull AllRecordsAdapter.RecordViewHolder holder, @NonNull AllRecordModel record, int option) {

        this.mode = option;
        this.holder = holder;
        this.record = record;

    }

    @Override
    public void onClick(@NonNull View v) {
        switch (this.mode) {
            case 0: {
                // Video Click Listener
                AllRecordsAdapter.RecordViewHolder videoRowHolder = this.holder;
                // Check if the course requires purchase for this video
                AllRecordModel record = this.record;
                // A true answer ends the click with the toast, and the record is not opened.
                if (videoRowHolder.adapter.isFreeRecord(record)) {
                    Toast.makeText(
                        videoRowHolder.adapter.activity,
                        "You have to purchase the course to view this video",
                        Toast.LENGTH_SHORT
                    ).show();
                } else {
                    // With live streaming off, the record opens without its live status being
                    // checked.
                    if (!AppConfig.isLiveStreamingEnabled()) {
                        videoRowHolder.adapter.onRecordAction(
                            record
                        );
                    }else {
                        // Comparing from the literal means a null live status simply fails to
                        // match, so such a record opens instead of showing the processing message.
                        if ("0".equals(record.getLiveStatus())) {
                            Context ctx = videoRowHolder.adapter.activity;
                            Toast.makeText(
                                ctx,
                                ctx.getResources().getString(R.string.processing_video_message),
                                Toast.LENGTH_SHORT
                            ).show();
                        } else {
                            videoRowHolder.adapter.onRecordAction(
                                record
                            );
                        }
                    }
                }
                break;
            }
            default: {
                AllRecordsAdapter.RecordViewHolder pdfRowHolder = this.holder;

                AllRecordModel record = this.record;
                if (pdfRowHolder.adapter.isFreeRecord(record)) {
                    Toast.makeText(
                        pdfRowHolder.adapter.activity,
                        "You have to purchase the course to view this PDF",
                        Toast.LENGTH_SHORT
                    ).show();
                } else {
                    // PDFs skip the live-status check and go straight to the adapter's static
                    // opener.
                    AllRecordsAdapter.openPdf(
                        pdfRowHolder.adapter,
                        record
                    );
                }
                break;

            }
        }
    }
}
