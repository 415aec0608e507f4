/*
 * Handles clicks on the PDF viewer screen by action code. Code 0 opens NewPDFViewerActivity with
 * the same url, title and save flag. Code 1 queues the PDF for download. Any other code closes the
 * screen. A download builds a NewDownloadModel, hands it to the download view model and replaces
 * the screen with DownloadsActivity on tab 1. On API 33 and above this happens at once. Below
 * that, READ_EXTERNAL_STORAGE must already be granted; otherwise the permission is requested and
 * nothing is queued on this click.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.github.clans.fab.FloatingActionButton;

import app.util2.AppUtils;

import java.util.Calendar;
import java.util.Objects;

public final class PdfViewerActionListener implements View.OnClickListener {
    public final int action;
    public final PdfViewerActivity viewerActivity;

    @Override
    public final void onClick(final View view) {
        final PdfViewerActivity activity;
        switch (this.action) {
            case 0: {
                activity = this.viewerActivity;
                final Intent viewerIntent = new Intent(activity, NewPDFViewerActivity.class);
                viewerIntent.putExtra("url", activity.url);
                viewerIntent.putExtra("title", activity.title);
                viewerIntent.putExtra("save_flag", activity.saveFlag);
                activity.startActivity(viewerIntent);
                break;
            }
            case 1: {
                activity = this.viewerActivity;
                // Download is turned off and its button hidden before any check. Even when the
                // click only ends in a permission request, the button stays hidden on this screen
                // instance.
                activity.isDownloadEnabled = false;
                final String url = activity.url;
                final String title = activity.title;
                ((FloatingActionButton) activity.binding.downloadButton).setVisibility(8);
                // API 33 and above skip the storage permission check. The two download paths build
                // the model the same way except for the expiry fallback in the catch.
                if (Build.VERSION.SDK_INT >= 33) {
                    NewDownloadModel latestPdfDownloadModel;
                    try {
                        // The selected course supplies the file type, expiry and course id. Any
                        // exception here, including one from a null course, falls to the catch,
                        // which builds a model with no course.
                        final CourseModel selectedCourseModel = activity.courseViewModel.getSelectedCourseModel();
                        final String newPdfPath = AppUtils.newPdfPath(activity.loginManager.getUserId(), activity);
                        String s;
                        // Folder-wise courses ("1") tag the file type as "pdf-1"; all others use
                        // "pdf".
                        if (Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1")) {
                            s = "pdf-1";
                        }
                        else {
                            s = "pdf";
                        }
                        latestPdfDownloadModel = new NewDownloadModel("0", title, "", url, newPdfPath, s, "0", activity.saveFlag, AppUtils.getExpiryOrToday(selectedCourseModel), selectedCourseModel.getId(), "-1");
                    }
                    catch (Exception ex) {
                        final String newPdfPath = AppUtils.newPdfPath(activity.loginManager.getUserId(), activity);
                        final String saveFlag = activity.saveFlag;
                        String expiry;
                        // Fallback expiry: a months count that is not empty, "-1" or "0" is added
                        // to now with Calendar field 2 (MONTH), so "3" gives the date three months
                        // ahead. Otherwise getExpiryOrToday(null) supplies the expiry. A
                        // non-numeric count throws NumberFormatException out of the click.
                        if (!AppUtils.isNullOrEmpty(activity.expiryMonths) && !activity.expiryMonths.equals("-1") && !activity.expiryMonths.equals("0")) {
                            final String months = activity.expiryMonths;
                            final Calendar instance = Calendar.getInstance();
                            instance.add(2, Integer.parseInt(months));
                            expiry = AppUtils.formatEpochDay(instance.getTimeInMillis());
                        }
                        else {
                            expiry = AppUtils.getExpiryOrToday(null);
                        }
                        // No course is known on this path, so the course id is empty and the type
                        // is always "pdf".
                        latestPdfDownloadModel = new NewDownloadModel("0", title, "", url, newPdfPath, "pdf", "0", saveFlag, expiry, "", "-1");
                    }
                    // A non-empty encryption key marks the download as encrypted and stores the
                    // key with it.
                    if (!AppUtils.isNullOrEmpty(activity.encryptionKey)) {
                        latestPdfDownloadModel.setEncryption("1");
                        latestPdfDownloadModel.setKey(activity.encryptionKey);
                    }
                    // The model travels through the view model, not the intent; the intent only
                    // picks tab 1.
                    activity.downloadViewModel.setLatestPdfDownloadModel(latestPdfDownloadModel);
                    final Intent intent = new Intent(activity, DownloadsActivity.class);
                    intent.putExtra("tab", 1);
                    activity.finish();
                    activity.startActivity(intent);
                }
                else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    NewDownloadModel latestPdfDownloadModel;
                    try {
                        final CourseModel selectedCourseModel = activity.courseViewModel.getSelectedCourseModel();
                        final String newPdfPath = AppUtils.newPdfPath(activity.loginManager.getUserId(), activity);
                        String s;
                        if (Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1")) {
                            s = "pdf-1";
                        }
                        else {
                            s = "pdf";
                        }
                        latestPdfDownloadModel = new NewDownloadModel("0", title, "", url, newPdfPath, s, "0", activity.saveFlag, AppUtils.getExpiryOrToday(selectedCourseModel), selectedCourseModel.getId(), "-1");
                    }
                    catch (Exception ex) {
                        // Below API 33, the fallback ignores expiryMonths and always uses
                        // getExpiryOrToday(null).
                        latestPdfDownloadModel = new NewDownloadModel("0", title, "", url, AppUtils.newPdfPath(activity.loginManager.getUserId(), activity), "pdf", "0", activity.saveFlag, AppUtils.getExpiryOrToday(null), "", "-1");
                    }
                    // Encryption settings are applied when a key is present.
                    if (!AppUtils.isNullOrEmpty(activity.encryptionKey)) {
                        latestPdfDownloadModel.setEncryption("1");
                        latestPdfDownloadModel.setKey(activity.encryptionKey);
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(latestPdfDownloadModel);
                    final Intent intent = new Intent(activity, DownloadsActivity.class);
                    intent.putExtra("tab", 1);
                    activity.finish();
                    activity.startActivity(intent);
                }
                else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), 1).show();
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 10011);
                }
                else {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 10011);
                }
                break;
            }
            default:
                activity = this.viewerActivity;
                activity.finish();
                break;
        }
    }

    public PdfViewerActionListener(final PdfViewerActivity viewerActivity, final int action) {
        this.action = action;
        this.viewerActivity = viewerActivity;
    }
}
