/*
 * Receives the result of a file fetch on the OMR screen. A delivered file is opened in the PDF
 * view with load and error handlers attached. A failure hides the PDF container and shows an error
 * toast. Both paths need the activity's binding to be set and throw
 * UninitializedPropertyAccessException otherwise, and onStart does nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.OMRMainActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.callback2.FileUploadCallback;
import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadCallback3 implements FileUploadCallback {
    public final OMRMainActivity activity;

    public PdfLoadCallback3(OMRMainActivity omrMainActivity) {
        this.activity = omrMainActivity;
    }

    @Override
    public final void onUploaded(String name, File file) {
        OMRMainActivity omrMainActivity = this.activity;
        if (omrMainActivity.binding != null) {
            PDFView pdfView = (PDFView) omrMainActivity.binding.pdfView;
            PDFView.Configurator configurator = pdfView.fromSource(new FileSource(file));
            // The listeners are set before load() runs, so they are in place when it is called.
            configurator.onLoad(new ActivityCallbacks(omrMainActivity, 3));
            configurator.onError(new app.ui.RefreshCallback(omrMainActivity, 6));
            configurator.load();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onFailure(Exception exc) {
        OMRMainActivity omrMainActivity = this.activity;
        if (omrMainActivity.binding != null) {
            // 8 is View.GONE, so the container takes no space.
            omrMainActivity.binding.pdfContainer.setVisibility(8);
            Toast.makeText(this.activity, R.string.error_loading_pdf, 0).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onStart() {
    }
}
