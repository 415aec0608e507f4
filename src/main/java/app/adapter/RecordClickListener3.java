/*
 * Handles a click on a recorded-class row for AllRecordsAdapter, with type choosing the action.
 * Type 0 opens the record after config-driven processing and purchase checks. Type 1 opens the
 * first PDF and any other type opens the second PDF, both unless isFreeRecord refuses. Refusals
 * show a short Toast on the adapter's activity, and successful paths call back into the adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;

import app.config.AppConfig;
import logging.Logger;

import java.util.Objects;

public final class RecordClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the record itself, 1 is the first PDF, and any other
     * value is the second PDF.
     */
    public final int type;
    public final AllRecordsAdapter.RecordViewHolder host;
    public final AllRecordModel record;

    public RecordClickListener3(AllRecordsAdapter.RecordViewHolder recordViewHolder, AllRecordModel allRecordModel, int i2) {
        this.type = i2;
        this.host = recordViewHolder;
        this.record = allRecordModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                AllRecordsAdapter.RecordViewHolder holder = this.host;
                AllRecordModel record = this.record;
                // Only this branch fails fast on a null host.
                Objects.requireNonNull(holder);
                Logger.log("onClick: %s", record.toString());
                // With the purchase check off, only live streaming matters. In that case a live
                // status of "0" shows the processing message, and any other status opens the
                // record.
                if (!AppConfig.isPurchaseCheckEnabled()) {
                    if (!AppConfig.isLiveStreamingEnabled()) {
                        holder.adapter.onRecordAction(record);
                        return;
                    }
                    if ("0".equals(record.getLiveStatus())) {
                        Toast.makeText(holder.adapter.activity, holder.adapter.activity.getResources().getString(R.string.processing_video_message), 0).show();
                        return;
                    } else {
                        holder.adapter.onRecordAction(record);
                        return;
                    }
                }
                // Purchase check on but streaming off: with no purchased course (null or "0"), a
                // record whose free flag is "0" is refused and any other free flag opens it. With
                // a purchased course, every record opens.
                if (!AppConfig.isLiveStreamingEnabled()) {
                    if (holder.adapter.purchasedCourseId == null || holder.adapter.purchasedCourseId.equals("0")) {
                        if (record.getFreeFlag().equals("0")) {
                            Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this video", 0).show();
                            return;
                        } else {
                            holder.adapter.onRecordAction(record);
                            return;
                        }
                    }
                    holder.adapter.onRecordAction(record);
                    return;
                }
                // Both checks on: the processing test runs before the purchase test. For example,
                // live status "1", purchasedCourseId "0" and free flag "0" give the purchase
                // Toast, while live status "0" gives the processing message whatever the purchase
                // state.
                if ("0".equals(record.getLiveStatus())) {
                    Toast.makeText(holder.adapter.activity, holder.adapter.activity.getResources().getString(R.string.processing_video_message), 0).show();
                    return;
                } else if (holder.adapter.purchasedCourseId == null || holder.adapter.purchasedCourseId.equals("0")) {
                    if (record.getFreeFlag().equals("0")) {
                        Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this video", 0).show();
                        return;
                    } else {
                        holder.adapter.onRecordAction(record);
                        return;
                    }
                } else {
                    holder.adapter.onRecordAction(record);
                    return;
                }
            case 1:
                AllRecordsAdapter.RecordViewHolder holder2 = this.host;
                AllRecordModel record2 = this.record;
                // A true result from isFreeRecord refuses the PDF; otherwise the static openPdf
                // opens the record's first PDF.
                if (holder2.adapter.isFreeRecord(record2)) {
                    Toast.makeText(holder2.adapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    AllRecordsAdapter.openPdf(holder2.adapter, record2);
                    return;
                }
            default:
                AllRecordsAdapter.RecordViewHolder holder3 = this.host;
                AllRecordModel record3 = this.record;
                // Same refusal rule as case 1, but openSecondPdf is called.
                if (holder3.adapter.isFreeRecord(record3)) {
                    Toast.makeText(holder3.adapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    AllRecordsAdapter.openSecondPdf(holder3.adapter, record3);
                    return;
                }
        }
    }
}
