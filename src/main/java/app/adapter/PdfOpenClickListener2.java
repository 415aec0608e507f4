/*
 * Opens a PDF note in PdfViewerActivity when its row is clicked, passing the note's title under
 * "title" and its demo PDF address under "url" as intent extras. The activity is started from the
 * adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import java.util.Objects;

public final class PdfOpenClickListener2 implements View.OnClickListener {
    public final int type;
    public final PdfNotesAdapter pdfNotesAdapter;
    public final PDFNotesDynamicListDataModel model;

    public PdfOpenClickListener2(PdfNotesAdapter pdfNotesAdapter, PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel, int type) {
        // Picks the branch in onClick; any value other than 0 takes the default branch.
        this.type = type;
        this.pdfNotesAdapter = pdfNotesAdapter;
        this.model = pDFNotesDynamicListDataModel;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 and the default branch run the same steps, so the type passed in does not change
        // what opens.
        switch (this.type) {
            case 0:
                PdfNotesAdapter pdfNotesAdapter = this.pdfNotesAdapter;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = this.model;
                // Throws NullPointerException if the listener was built without an adapter.
                Objects.requireNonNull(pdfNotesAdapter);
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent.putExtra("url", pDFNotesDynamicListDataModel.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent);
                return;
            default:
                PdfNotesAdapter pdfNotesAdapter2 = this.pdfNotesAdapter;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel2 = this.model;
                Objects.requireNonNull(pdfNotesAdapter2);
                Intent intent2 = new Intent(pdfNotesAdapter2.context, PdfViewerActivity.class);
                intent2.putExtra("title", pDFNotesDynamicListDataModel2.getTitle());
                intent2.putExtra("url", pDFNotesDynamicListDataModel2.getDemoPdf());
                pdfNotesAdapter2.context.startActivity(intent2);
                return;
        }
    }
}
