/*
 * Handles taps on a record row for either a quiz (index 0) or a PDF (any other index). In both
 * cases, when the adapter's isFreeRecord returns true for the record, a short toast says the
 * course must be bought and nothing opens. Otherwise quizzes go to the host's recordPlayback with
 * the quiz title id, and PDFs go to AllRecordsAdapter.openPdf.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener implements View.OnClickListener {
    public final int index;
    public final AllRecordsAdapter.RecordViewHolder holder;
    public final AllRecordModel record;

    public RecordClickListener(AllRecordsAdapter.RecordViewHolder recordViewHolder, AllRecordModel allRecordModel, int i) {
        this.index = i;
        this.holder = recordViewHolder;
        this.record = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                AllRecordsAdapter.RecordViewHolder recordViewHolder = this.holder;
                AllRecordModel allRecordModel = this.record;
                if (recordViewHolder.adapter.isFreeRecord(allRecordModel)) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(recordViewHolder.adapter.activity, "You have to purchase the course to attempt this quiz", 0).show();
                } else {
                    recordViewHolder.adapter.host.recordPlayback(allRecordModel.getQuizTitleId());
                }
                return;
            }
            // Every index other than 0, including negative ones, lands here.
            default: {
                AllRecordsAdapter.RecordViewHolder recordViewHolder = this.holder;
                AllRecordModel allRecordModel = this.record;
                if (recordViewHolder.adapter.isFreeRecord(allRecordModel)) {
                    Toast.makeText(recordViewHolder.adapter.activity, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    // openPdf is static and is given the adapter explicitly.
                    AllRecordsAdapter.openPdf(recordViewHolder.adapter, allRecordModel);
                }
                return;
            }
        }
    }
}
