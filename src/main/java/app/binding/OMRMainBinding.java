package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of a download row (element_new_download_pdf): icon, title, status, progress with speed and
 * remaining time, the action button with its label, and the expired and remove labels. loadingView
 * is the OMR screen's loading view, which no row has.
 */
public final class OMRMainBinding {
    public final LinearLayout root;

    public final LinearLayout actionButton;

    public final TextView actionText;

    public final LinearLayout downloadInfoLayout;

    public final TextView downloadSpeed;

    public final TextView expired;

    public final ImageView icon;

    public final TextView progress;

    public final ProgressBar progressBar;

    public final TextView remainingTime;

    public final TextView remove;

    public final TextView status;

    public final TextView title;

    /** The row, root first, in the order of the layout. */
    public OMRMainBinding(LinearLayout root, LinearLayout actionButton, TextView actionText,
            LinearLayout downloadInfoLayout, TextView downloadSpeed, TextView expired,
            ImageView icon, LinearLayout rootAgain, TextView progress, ProgressBar progressBar,
            TextView remainingTime, TextView remove, TextView status, TextView title) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.downloadSpeed = downloadSpeed;
        this.expired = expired;
        this.icon = icon;
        this.progress = progress;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.remove = remove;
        this.status = status;
        this.title = title;
    }

    // The OMR screen's loading view; a download row has none, so it stays null.
    public View loadingView = null;

    // The OMR screen's views (activity_omr_main); a download row has none of them.
    public Object dialogLayout;
    public Object headerLayout;
    public View nextButton;
    public TextView timerText;
    public View pdfView;
    public View pdfContainer;

    /** The OMR screen: its root, summary panel, header, next button, timer, PDF and loader. */
    public OMRMainBinding(LinearLayout root, DialogBinding dialogLayout, DialogBinding headerLayout,
            View nextButton, TextView timerText, View pdfContainer, View loadingView) {
        this(root, null, null, null, null, null, null, root, null, null, null, null, null, null);
        this.dialogLayout = dialogLayout;
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
        this.timerText = timerText;
        this.pdfContainer = pdfContainer;
        this.loadingView = loadingView;
    }
}
