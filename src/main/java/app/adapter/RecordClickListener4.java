/*
 * Handles taps on record rows for two adapters; the type code chosen at construction decides both
 * the adapter cast and the action. Types 0 to 2 expect a CourseContentAdapter and show details,
 * offer video playback or open a PDF. Any other type expects a RecordListAdapter and opens a PDF.
 * The locked flag captured at construction makes each type show a purchase toast instead of
 * acting.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

import app.callback2.ChoiceView;

public final class RecordClickListener4 implements View.OnClickListener {
    public final int type;
    public final boolean locked;
    public final RecyclerView.Adapter owner;
    public final AllRecordModel model;

    public RecordClickListener4(boolean locked, RecyclerView.Adapter owner, AllRecordModel model, int type) {
        this.type = type;
        this.locked = locked;
        this.owner = owner;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Unlocked rows pass the record to the adapter's listener for its detail view;
                // locked rows toast through the adapter's activity instead.
                CourseContentAdapter adapter = (CourseContentAdapter) this.owner;
                if (!this.locked) {
                    adapter.listener.showRecordDetail(this.model);
                } else {
                    Toast.makeText(adapter.activity, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                CourseContentAdapter adapter = (CourseContentAdapter) this.owner;
                if (!this.locked) {
                    // Live status "2" gets the "not yet live" toast; a null live status plays.
                    if ("2".equals(this.model.getLiveStatus())) {
                        Toast.makeText(adapter.context, "Video is not yet live", Toast.LENGTH_SHORT).show();
                    } else {
                        // The tracking listener may be null, in which case the tap does nothing
                        // and shows no toast. When present, it receives the adapter, the course
                        // id, the yt flag as text and the record id.
                        ChoiceView videoListener = adapter.trackingListener;
                        if (videoListener != null) {
                            videoListener.showChoiceDialog(adapter, this.model.getCourseId(), String.valueOf(this.model.getYtFlag()), this.model.getId());
                        }
                    }
                } else {
                    Toast.makeText(adapter.activity, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                // Type 2 and the default share the same toast and PDF action and differ only in
                // which adapter class supplies context and openPdf.
                CourseContentAdapter adapter = (CourseContentAdapter) this.owner;
                if (this.locked) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(this.model);
                }
                return;
            }
            default: {
                RecordListAdapter adapter = (RecordListAdapter) this.owner;
                if (this.locked) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(this.model);
                }
                return;
            }
        }
    }
}
