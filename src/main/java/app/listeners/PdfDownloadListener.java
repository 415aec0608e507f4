/*
 * Turns a WebView download of a PDF into a call to the activity's showPdf. Downloads of any other
 * type are ignored, and the URL and other arguments are unused.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.tornevo.core.activity.PdfWebViewActivity;

public final class PdfDownloadListener implements DownloadListener {
    public final PdfWebViewActivity activity;

    public PdfDownloadListener(PdfWebViewActivity pdfWebViewActivity) {
        this.activity = pdfWebViewActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PdfWebViewActivity pdfWebViewActivity = this.activity;
        int i = PdfWebViewActivity.pdfCode;
        pdfWebViewActivity.getClass();
        // The match is exact and case-sensitive, so a type with parameters or in different case
        // does not qualify, and a null type throws.
        if (mimeType.equals("application/pdf")) {
            this.activity.showPdf();
        }
    }
}
