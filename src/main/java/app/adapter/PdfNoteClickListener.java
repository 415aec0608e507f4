/*
 * Opens a PDF note in PdfViewerActivity when a list row is clicked. It copies the note's title,
 * link, save flag and validity into the intent extras and starts the activity from the adapter's
 * context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import java.util.Objects;

public final class PdfNoteClickListener implements View.OnClickListener {
    public final int type;
    public final PdfNotesAdapter adapter;
    public final PDFNotesDynamicListDataModel model;

    @Override
    public final void onClick(View v) {
        // Both type values build the same intent, so type has no effect on the result.
        switch (this.type) {
            case 0: {
                PDFNotesDynamicListDataModel listDataModel = this.model;
                PdfNotesAdapter notesAdapter = this.adapter;
                // Throws NullPointerException at click time if the listener was built without an
                // adapter.
                Objects.requireNonNull(notesAdapter);
                Intent intent = new Intent(notesAdapter.context, PdfViewerActivity.class);
                // Each field is sent under its own fixed key, and the link travels as "url".
                intent.putExtra("title", listDataModel.getTitle());
                intent.putExtra("url", listDataModel.getPdfLink());
                intent.putExtra("save_flag", listDataModel.getSaveFlag());
                intent.putExtra("validity", listDataModel.getValidity());
                notesAdapter.context.startActivity(intent);
                break;
            }
            default: {
                PDFNotesDynamicListDataModel listDataModel2 = this.model;
                PdfNotesAdapter notesAdapter2 = this.adapter;
                Objects.requireNonNull(notesAdapter2);
                Intent intent2 = new Intent(notesAdapter2.context, PdfViewerActivity.class);
                intent2.putExtra("title", listDataModel2.getTitle());
                intent2.putExtra("url", listDataModel2.getPdfLink());
                intent2.putExtra("save_flag", listDataModel2.getSaveFlag());
                intent2.putExtra("validity", listDataModel2.getValidity());
                notesAdapter2.context.startActivity(intent2);
            }
        }
    }

    /**
     * The model is captured at construction, so a click opens the note that was bound at that
     * time, even if the list changes later.
     */
    public PdfNoteClickListener(PdfNotesAdapter adapter, PDFNotesDynamicListDataModel model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }
}
