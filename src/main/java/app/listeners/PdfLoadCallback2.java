/*
 * Receives the downloaded PDF for the viewer activity and opens it, decrypting it first when the
 * activity has an encryption key. The file is stored on the activity before any check. A
 * decryption exception is logged and printed, isDecrypted becomes false, and the PDF is still
 * opened. Load failures only show an error toast, and onStart does nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;

import app.callback2.FileUploadCallback;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.util2.FileEncryptor;

import java.io.File;
import java.util.Objects;

public final class PdfLoadCallback2 implements FileUploadCallback {
    public final PdfViewerActivity activity;

    public PdfLoadCallback2(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, 0).show();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onUploaded(String str, File file) {
        Logger2.log(file.getPath());
        PdfViewerActivity pdfViewerActivity = this.activity;
        pdfViewerActivity.pdfFile = file;
        // With no key the file opens at once, and fileEncryptor and isDecrypted keep their earlier
        // values.
        if (AppUtils.isNullOrEmpty(pdfViewerActivity.encryptionKey)) {
            PdfViewerActivity.openPdf(this.activity, this.activity.pdfFile);
            return;
        }
        this.activity.fileEncryptor = FileEncryptor.getInstance();
        PdfViewerActivity pdfViewerActivity2 = this.activity;
        boolean decrypted = false;
        FileEncryptor fileEncryptor = pdfViewerActivity2.fileEncryptor;
        File file2 = pdfViewerActivity2.pdfFile;
        String key = this.activity.encryptionKey;
        Objects.requireNonNull(fileEncryptor);
        try {
            // Fall back to the default key when none is set
            if (AppUtils.isNullOrEmpty(key)) {
                key = "abcdefg";
            }
            if (AppUtils.isNullOrEmpty(key)) {
                key = "abcdefg";
            }
            // decrypt is given the same File that openPdf receives below.
            fileEncryptor.decrypt(file2, key);
            decrypted = true;
        } catch (Exception e) {
            Logger2.log(e.getMessage());
            e.printStackTrace();
        }
        // Set on both paths: true only when decrypt returned without throwing.
        pdfViewerActivity2.isDecrypted = decrypted;
        PdfViewerActivity.openPdf(this.activity, this.activity.pdfFile);
    }
}
