/*
 * Handles two clicks on the PDF viewer. Action 0 toggles between forced landscape and an
 * unrestricted orientation; any other code calls the activity's handleActionClick. isLandscape on
 * the activity records the current mode and is flipped after each toggle.
 */
package app.listeners;

import android.view.View;
import androidx.core.content.res.ResourcesCompat;

import com.tornevo.core.activity.PdfViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PdfViewerClickListener2 implements View.OnClickListener {
    public final int action;
    public final PdfViewerActivity activity;

    @Override
    public final void onClick(final View view) {
        final PdfViewerActivity pdfViewerActivity;
        switch (this.action) {
            case 0:
                pdfViewerActivity = this.activity;
                // From landscape, orientation -1 (SCREEN_ORIENTATION_UNSPECIFIED) lets the system
                // choose again; otherwise 6 (SENSOR_LANDSCAPE) forces landscape. Each path also
                // sets the button icon for the new state.
                if (pdfViewerActivity.isLandscape) {
                    ((ExtendedFloatingActionButton) pdfViewerActivity.binding.orientationButton).setIcon(ResourcesCompat.getDrawable(pdfViewerActivity.getResources(), 2131232004, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(-1);
                }
                else {
                    ((ExtendedFloatingActionButton) pdfViewerActivity.binding.orientationButton).setIcon(ResourcesCompat.getDrawable(pdfViewerActivity.getResources(), 2131232003, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(6);
                }
                pdfViewerActivity.isLandscape = !pdfViewerActivity.isLandscape;
                break;
            default:
                pdfViewerActivity = this.activity;
                pdfViewerActivity.handleActionClick();
                break;
        }
    }

    public PdfViewerClickListener2(final PdfViewerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
}
