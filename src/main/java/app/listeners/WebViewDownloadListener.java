/*
 * Handles downloads started inside the activity's web view. Only responses with MIME type
 * application/pdf are acted on; all others are ignored. The file is fetched from the activity's
 * own url, not the url passed by the web view. It goes through the system DownloadManager into the
 * public Downloads folder, under a name made from the current Unix time in seconds.
 */
package app.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.WebViewActivity;

import app.logging.Logger2;
import app.util2.AppUtils;

import java.io.File;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    public WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.DownloadListener
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebViewActivity activity = this.activity;
        // mimetype must be non-null, since equals is called on it.
        if (mimetype.equals("application/pdf")) {
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.downloading_file), 0).show();
            String downloadUrl = activity.url;
            // A url carrying a save_flag parameter is reduced by extractUrlParam before use.
            if (downloadUrl.contains("&save_flag")) {
                downloadUrl = AppUtils.extractUrlParam(downloadUrl);
            }
            Uri uri = Uri.parse(downloadUrl);
            // For example, 5000 ms gives "5.pdf". Two downloads started in the same second get the
            // same name.
            String fileName = app.util2.TextHelpers.concat(Long.toString(System.currentTimeMillis() / 1000), ".pdf");
            Logger2.debug("Url : %s", downloadUrl);
            Logger2.debug("File Name : %s", fileName);
            DownloadManager downloadManager = (DownloadManager) activity.getApplication().getSystemService("download");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Network type 3 allows mobile and Wi-Fi. Notification visibility 1 shows the
            // notification during the download and keeps it after completion.
            request.setAllowedNetworkTypes(3);
            request.setTitle(fileName);
            request.setDescription(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setMimeType("*/*");
            try {
                // The app-specific Downloads folder is created when missing, although the request
                // writes to the public Downloads folder.
                File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                    externalFilesDir.mkdir();
                }
                downloadManager.enqueue(request);
                activity.showEmptyState();
            } catch (Exception e) {
                Toast.makeText(activity, (int) R.string.error_downloading, 0).show();
            }
        }
    }
}
