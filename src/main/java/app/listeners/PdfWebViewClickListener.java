/*
 * Handles the two buttons of the PDF web view screen: action 0 goes back, and any other action
 * either opens the PDF URL in a browser chooser or starts a download. The branch depends on the
 * activity's pdfItemId.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfWebViewActivity;

import java.io.IOException;

public final class PdfWebViewClickListener implements View.OnClickListener {
    public final int action;

    public PdfWebViewClickListener(PdfWebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final PdfWebViewActivity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                PdfWebViewActivity pdfWebViewActivity = this.activity;
                pdfWebViewActivity.onBackPressed();
                return;
            default:
                PdfWebViewActivity pdfWebViewActivity2 = this.activity;
                // The downloading flag is set before the branch, so it is true even when the URL
                // goes to a browser or no app can open it.
                pdfWebViewActivity2.downloading = true;
                try {
                    // never runs; keeps the IOException handler valid for javac
                    if (false) {
                        throw (IOException) null;
                    }
                    // The literal comes first, so a null pdfItemId yields false instead of a
                    // NullPointerException.
                    if ("3".equals(pdfWebViewActivity2.pdfItemId)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.activity.pdfUrl));
                        Intent createChooser = Intent.createChooser(intent, "Choose Your Browser");
                        // The chooser starts only if some app resolves the VIEW intent; otherwise
                        // the tap does nothing.
                        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                            this.activity.startActivity(createChooser);
                            return;
                        }
                        return;
                    }
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(pdfWebViewActivity2, "Downloading File", 1).show();
                    this.activity.downloadFile();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
