/*
 * Reacts to the PDF view's load result. On success it swaps the menu button and progress bar for
 * the extended button. On error it either hands off to the open-in-web button or shows the error
 * views with a snackbar and logs the cause. The choice depends on whether app config is loaded and
 * on its OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR value.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.config.AppConfig;
import app.logging.Logger2;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerCallbacks implements OnLoadCompleteListener, OnErrorListener {
    public final PdfViewerActivity activity;

    public PdfViewerCallbacks(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // OnLoadCompleteListener
    public final void loadComplete(int pages) {
        PdfViewerActivity pdfViewerActivity = this.activity;
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedFab).setVisibility(0);
        ((FloatingActionButton) pdfViewerActivity.binding.menuFab).setVisibility(8);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(8);
    }

    @Override // OnErrorListener
    public final void onError(Throwable th) {
        PdfViewerActivity pdfViewerActivity = this.activity;
        Objects.requireNonNull(pdfViewerActivity);
        // Without a loaded config the PDF is opened in the browser as well
        if (!AppConfig.hasConfig() || Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR())) {
            // The early return means none of the error views below appear when the web fallback
            // runs.
            pdfViewerActivity.binding.openInWebButton.callOnClick();
            return;
        }
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedFab).setVisibility(8);
        ((FloatingActionButton) pdfViewerActivity.binding.menuFab).setVisibility(8);
        ((FloatingActionButton) pdfViewerActivity.binding.optionsFab).setVisibility(8);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(8);
        // The error image and error text become visible only after every button and the progress
        // bar have been hidden.
        pdfViewerActivity.binding.errorImage.setVisibility(0);
        pdfViewerActivity.binding.errorText.setVisibility(0);
        Snackbar.make(pdfViewerActivity.binding.getRoot(), pdfViewerActivity.getResources().getString(R.string.invalid_url), 0).show();
        // The cause is only logged; the user sees just the invalid_url message.
        Logger2.debug("PDF LOAD ERROR : %s", th.toString());
    }
}
