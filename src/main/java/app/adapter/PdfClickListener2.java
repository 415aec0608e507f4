/*
 * Opens a PDF from either of two adapters, chosen by type. Types 0 and 1 treat the adapter as a
 * CourseContentAdapter and open its first or second PDF, and any other type treats it as a
 * RecordListAdapter and opens its PDF link. When locked is true, each branch shows a short toast
 * instead of opening anything. The adapter passed in must match the type, or the click throws
 * ClassCastException.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

public final  class PdfClickListener2 implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int type;
    public final boolean locked;
    public final AllRecordModel video;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.adapter;
                AllRecordModel allRecordModel = this.video;
                if (this.locked) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the toast uses the adapter's activity
                    // as its context.
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    courseContentAdapter.openPdf(allRecordModel);
                    return;
                }
            case 1:
                CourseContentAdapter courseContentAdapter2 = (CourseContentAdapter) this.adapter;
                AllRecordModel allRecordModel2 = this.video;
                if (this.locked) {
                    Toast.makeText(courseContentAdapter2.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    courseContentAdapter2.openSecondaryPdf(allRecordModel2);
                    return;
                }
            // Every type other than 0 and 1 lands here, so an unexpected code is treated as a
            // RecordListAdapter.
            default:
                RecordListAdapter recordListAdapter = (RecordListAdapter) this.adapter;
                AllRecordModel allRecordModel3 = this.video;
                if (this.locked) {
                    Toast.makeText(recordListAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    recordListAdapter.openPdfLink(allRecordModel3);
                    return;
                }
        }
    }

    /**
     * The arguments come in a different order from the fields; type has to agree with the
     * adapter's class.
     */
    public PdfClickListener2(boolean locked, RecyclerView.Adapter adapter, AllRecordModel allRecordModel, int type) {
        this.type = type;
        this.locked = locked;
        this.adapter = adapter;
        this.video = allRecordModel;
    }
}
