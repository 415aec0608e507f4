/*
 * Handles two buttons of the PDF viewer: action 0 hands off to the activity's handleClick, and any
 * other code marks a download as requested and then either opens the PDF URL in an outside viewer
 * (type "3") or downloads the file within the app.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;

import java.io.IOException;

import logging.Logger;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final int action;
    public final PdfViewerActivity activity;

    public PdfViewerClickListener(PdfViewerActivity pdfViewerActivity, int action) {
        this.action = action;
        this.activity = pdfViewerActivity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // reads a static field so the activity class is initialized
                int initTrigger = PdfViewerActivity.INIT;
                this.activity.handleClick();
                return;
            default:
                // Set before the attempt, so the flag stays true even when the export or the
                // download fails.
                this.activity.downloadRequested = true;
                try {
                    // For type "3" the URL goes to a chooser; if no installed app can handle the
                    // VIEW intent, nothing starts and no message is shown.
                    if ("3".equals(this.activity.type)) {
                        Logger.log("Export : " + this.activity.getPdfUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getPdfUrl()));
                        Intent createChooser = Intent.createChooser(intent, "Choose Your Browser");
                        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                            this.activity.startActivity(createChooser);
                            return;
                        }
                        return;
                    }
                    // Every other type shows a long toast and then downloads the file.
                    Toast.makeText(this.activity, "Downloading File", 1).show();
                    this.activity.downloadFile();
                    return;
                } catch (IOException exception) {
                    // An IOException raised in the try block is printed and the click ends without
                    // a message to the user.
                    exception.printStackTrace();
                    return;
                }
        }
    }
}
