/*
 * Shows download rows in a RecyclerView, keeping a master list of DownloadItem wrappers
 * (downloadItems) and a visible list (allDownloads) that getItemCount and onBindViewHolder read.
 * addOrUpdateDownload appends to both lists or refreshes an item in place. filter rebuilds the
 * visible list from the master list, and onDownloadUpdated resets the visible list to the full
 * master list before it applies progress or a removal. Each bind looks up the row's
 * NewDownloadModel through dataSource.findDownload by URL, then sets labels, progress and an
 * action button whose listener depends on the download Status. Completed rows may also report to
 * the TestView listener, and completed files under 1024 bytes are removed from the download
 * manager after a delay.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.NewDownloadModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.OMRMainBinding;
import app.callback2.DownloadView;
import app.callback2.TestView;
import app.config.AppConfig;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import app.format.DownloadFormatter;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class DownloadsAdapter extends RecyclerView.Adapter {

    public final TestView listener;
    public final Activity activity;

    /**
     * Visible list: getItemCount and onBindViewHolder read from it, so every position passed to a
     * notify call is an index here.
     */
    public final ArrayList allDownloads = new ArrayList<>();
    /**
     * Scratch buffer for filter; it is cleared at the start of each non-empty search.
     */
    public final ArrayList searchResults = new ArrayList<>();
    /**
     * Master list of every known download; filter and onDownloadUpdated rebuild allDownloads from
     * it.
     */
    public final ArrayList downloadItems = new ArrayList<>();
    /**
     * Supplies models by URL, the download manager and the progress and empty callbacks; every
     * bind and every filter queries it.
     */
    public final DownloadView dataSource;
    /**
     * Checked when a completed download is bound; purchasedCourseIds is checked first, and only
     * for model types containing "1".
     */
    public final List<String> courseIds;
    public final List<String> purchasedCourseIds;

    public DownloadsAdapter(Activity activity, TestView listener, DownloadView dataSource, List<String> courseIds, List<String> purchasedCourseIds) {
        this.listener = listener;
        this.dataSource = dataSource;
        this.activity = activity;
        this.courseIds = courseIds;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Matches by Fetch download id. An existing item gets the new Download, and its position is
     * looked up in the visible list through DownloadItem.equals, which compares ids; if the item
     * is filtered out, indexOf gives -1 and no change is notified. A new item is appended to both
     * lists and reported at the last visible index, so with four visible rows it is inserted at
     * position 4.
     */
    public final void addOrUpdateDownload(Download download) {
        boolean exists = false;
        int pos = -1;

        // Iterate through the list of all downloads
        for (int i = 0; i < this.downloadItems.size(); i++) {
            DownloadItem item = (DownloadItem) this.downloadItems.get(i);
            if (item.downloadId == download.getId()) {
                exists = true;
                // Update existing item
                item.download = download;
                pos = allDownloads.indexOf(item);
                break;
            }
        }
        if (exists) {
            if (pos != -1) notifyItemChanged(pos);
        } else {
            DownloadItem item = new DownloadItem();
            item.downloadId = download.getId();
            item.download = download;

            // Add new item to both lists
            allDownloads.add(item);
            downloadItems.add(item);

            pos = allDownloads.size() - 1;
            notifyItemInserted(pos);
        }
    }

    /**
     * Looks up each required child view in turn and builds an OMRMainBinding only when all of them
     * are present; the itemView must be a LinearLayout, and it is passed both as the root and as a
     * second layout argument.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public OMRMainBinding binding; // Reference to your ViewBinding class

        public DownloadViewHolder(View itemView) {
            super(itemView);
            // id always holds the ID of the view being looked up, so when a lookup returns null
            // the exception below names that view.
            int id = R.id.action_button;
            LinearLayout actionButton = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.action_button);
            if (actionButton != null) {
                id = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    id = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        id = R.id.download_speed;
                        TextView downloadSpeed = (TextView) ViewFinder.findChildViewById(itemView, R.id.download_speed);
                        if (downloadSpeed != null) {
                            id = R.id.expired;
                            TextView expired = (TextView) ViewFinder.findChildViewById(itemView, R.id.expired);
                            if (expired != null) {
                                id = com.razorpay.R.id.icon;
                                ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
                                if (icon != null) {
                                    LinearLayout rootLayout = (LinearLayout) itemView;
                                    id = R.id.progress;
                                    TextView progress = (TextView) ViewFinder.findChildViewById(itemView, R.id.progress);
                                    if (progress != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(itemView, R.id.progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.remaining_time;
                                            TextView remainingTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.remaining_time);
                                            if (remainingTime != null) {
                                                id = R.id.remove;
                                                TextView remove = (TextView) ViewFinder.findChildViewById(itemView, R.id.remove);
                                                if (remove != null) {
                                                    id = R.id.status;
                                                    TextView status = (TextView) ViewFinder.findChildViewById(itemView, R.id.status);
                                                    if (status != null) {
                                                        id = com.razorpay.R.id.title;
                                                        TextView title = (TextView) ViewFinder.findChildViewById(itemView,
                                                                com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            binding = new OMRMainBinding(rootLayout, actionButton, actionText,
                                                                    downloadInfoLayout, downloadSpeed, expired, icon, rootLayout,
                                                                    progress, progressBar, remainingTime, remove, status, title);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; getResourceName turns the saved id into a
            // readable name for the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Mutable row state for one download: the latest Fetch Download plus the figures from progress
     * callbacks.
     */
    public static final class DownloadItem {

        /**
         * -1 means no value yet, and onBindViewHolder then leaves the remaining-time text empty;
         * any other value is what formatRemainingTime receives.
         */
        public long totalBytes = -1;
        /**
         * 0 means no speed has been reported, and the speed text is then cleared.
         */
        public long speed = 0;
        public Download download;
        public int downloadId;

        @Override
        public final String toString() {
            return download == null ? "" : download.toString();
        }

        /**
         * Equality and hashCode use only downloadId, so indexOf and remove find an item by id even
         * after its Download object was replaced.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj == this || obj != null && obj instanceof DownloadItem &&
                    ((DownloadItem) obj).downloadId == downloadId;
        }

        @Override
        public final int hashCode() {
            return downloadId;
        }
    }

    /**
     * Empty, "0" and "0000-00-00" expirations mean the download never expires. Any other
     * yyyy-MM-dd value gets the time 23:59:59 and a fixed UTC offset, is parsed, and is compared
     * with the current time. A download therefore stays valid through its whole last day and
     * expires right after that day ends.
     */
    public final boolean isExpired(NewDownloadModel downloadModel) {
        boolean isExpired = false;
        if (!AppUtils.isNullOrEmpty(downloadModel.getExpiration()) && !downloadModel.getExpiration().equals("0")
                && !downloadModel.getExpiration().equals("0000-00-00")) {
            long time = AppUtils.parseTime(downloadModel.getExpiration() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"));
            Logger2.debug("PDF - %s | Remaining : %s", downloadModel.getName(), TimeUnit.MILLISECONDS.toHours(time));
            isExpired = System.currentTimeMillis() > time;
        }
        return isExpired;
    }

    /**
     * An empty query restores every item. Any other query keeps only COMPLETED items whose model
     * name contains the text, compared case-insensitively. Items whose URL does not resolve in
     * findDownload are left out.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void filter(String text) {
        allDownloads.clear();
        // An empty query also ends any earlier search by restoring the full master list; a null
        // text throws here.
        if (text.isEmpty()) {
            allDownloads.addAll(downloadItems);
        } else {
            searchResults.clear();
            for (int i = 0; i < downloadItems.size(); i++) {
                NewDownloadModel model = dataSource.findDownload(((DownloadItem) downloadItems.get(i)).download.getUrl());
                // Example: the query "pdf" keeps a completed item named "Physics PDF" but drops
                // the same item while it is still DOWNLOADING.
                if (model != null && model.getName().toLowerCase().contains(text.toLowerCase()) &&
                        ((DownloadItem) downloadItems.get(i)).download.getStatus() == Status.COMPLETED) {
                    Logger2.debug("allDownloads : %s", ((DownloadItem) downloadItems.get(i)).toString());
                    searchResults.add(downloadItems.get(i));
                }
            }
            allDownloads.addAll(searchResults);
        }

        // The data source is told the visible count after every filter, including zero when
        // nothing matches.
        dataSource.updateDownloadProgress(allDownloads.size());

        notifyDataSetChanged();
    }

    /**
     * Receives fresh progress figures for one download. onDownloadsEmpty is called first on every
     * update, and the visible list is then reset to the whole master list, so any active filter is
     * dropped. The loop finds the item by id and either removes it or stores the new Download,
     * totalBytes and speed. If no item has the id, nothing is notified.
     */
    public final void onDownloadUpdated(Download download, long totalBytes, long speed) {
        dataSource.onDownloadsEmpty();
        allDownloads.clear();
        allDownloads.addAll(downloadItems);

        for (int i = 0; i < allDownloads.size(); i++) {
            DownloadItem item = (DownloadItem) allDownloads.get(i);

            if (item.downloadId == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED:
                    case DELETED:
                        // Because allDownloads was just copied from downloadItems, index i refers
                        // to the same item in both lists, so both removals use it and the notified
                        // position matches the row.
                        allDownloads.remove(i);
                        downloadItems.remove(i);
                        notifyItemRemoved(i);
                        dataSource.updateDownloadProgress(allDownloads.size());
                        break;
                    default:
                        item.download = download;
                        item.totalBytes = totalBytes;
                        item.speed = speed;
                        notifyItemChanged(i);
                        break;
                }
                // Only the first item with the id is handled; stopping here also keeps the loop
                // from running on after a removal shifted the indices.
                return;
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout params, but not attached; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_pdf, parent, false);
        return new DownloadViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale", "NotifyDataSetChanged"})
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // Holders are reused, so the action button's old listener is cleared before anything else
        // is set.
        downloadViewHolder.binding.actionButton.setOnClickListener(null);
        DownloadItem item = (DownloadItem) allDownloads.get(position);
        Download download = item.download;
        NewDownloadModel downloadModel = dataSource.findDownload(download.getUrl());
        // Without a model there is no name, image or type to show, so the rest of the bind is
        // skipped, including the remove listener.
        if (downloadModel == null) return;

        // Status drives both the label text below, where any status not named there shows
        // "Unknown", and the switch that sets up the action button.
        Status status = download.getStatus();
        Context context = downloadViewHolder.binding.root.getContext();

        ((TextView) downloadViewHolder.binding.title).setText(downloadModel.getName());
        ((TextView) downloadViewHolder.binding.status)
                .setText(status == Status.COMPLETED ? "Done" : status == Status.FAILED ? "Error" :
                        status == Status.PAUSED ? "Paused" : status == Status.DOWNLOADING ? "Downloading" :
                                status == Status.QUEUED ? "Waiting in Queue" : status == Status.REMOVED ? "Removed" :
                                        status == Status.NONE ? "Not Queued" : "Unknown");
        if (!AppUtils.isNullOrEmpty(downloadModel.getImageLink())) {
            AppUtils.loadImageWithPlaceholder(context, downloadViewHolder.binding.icon, downloadModel.getImageLink());
        }

        int progress = download.getProgress();
        // Fetch reports -1 when progress is not known; it is shown as 0%.
        progress = progress == -1 ? 0 : progress;

        downloadViewHolder.binding.progressBar.setProgress(progress); // activeProgressBar
        ((TextView) downloadViewHolder.binding.progress).setText(context.getString(R.string.percent_progress, progress)); // percent

        if (item.totalBytes == -1) { // Remaining time
            ((TextView) downloadViewHolder.binding.remainingTime).setText("");
        } else {
            ((TextView) downloadViewHolder.binding.remainingTime).setText(DownloadFormatter.formatRemainingTime(context, item.totalBytes));
        }
        if (item.speed == 0) { // Download speed
            downloadViewHolder.binding.downloadSpeed.setText("");
        } else {
            downloadViewHolder.binding.downloadSpeed.setText(DownloadFormatter.formatSpeed(context, item.speed));
        }

        // REMOVED, and any status without a case here, leave the action button with no listener,
        // because it was cleared at the start of the bind.
        switch (status) {
            case COMPLETED:
                ((TextView) downloadViewHolder.binding.title).setMinLines(2);
                downloadViewHolder.binding.icon.setAlpha(1f);
                downloadViewHolder.binding.actionText.setText(R.string.view_pdf);

                // A type containing "1" whose course is in purchasedCourseIds reports with true;
                // otherwise membership in courseIds reports with false. Either way showTestDetails
                // is called first, and a course in neither list triggers no listener call.
                if (downloadModel.getType().contains("1") && !AppUtils.isListEmpty(purchasedCourseIds) && purchasedCourseIds.contains(downloadModel.getCourseId())) {
                    listener.showTestDetails(download);
                    listener.showTestResult(true, downloadModel.getCourseId());
                } else if (!AppUtils.isListEmpty(courseIds) && courseIds.contains(downloadModel.getCourseId())) {
                    listener.showTestDetails(download);
                    listener.showTestResult(false, downloadModel.getCourseId());
                }

                // An expired completed download keeps its click listener and enabled button, but
                // shows the expired label and marker instead of the view-PDF text.
                if (isExpired(downloadModel)) {
                    context = downloadViewHolder.binding.root.getContext();
                    downloadViewHolder.binding.actionText.setText(AppConfig.getExpiredLabel());
                    downloadViewHolder.binding.actionButton.setEnabled(true);
                    downloadViewHolder.binding.expired.setVisibility(View.VISIBLE);
                }

                // A completed file under 1024 bytes counts as a failed download: an error toast is
                // shown, and one second later the download is removed from the manager and every
                // row is refreshed. The no-argument Handler posts to the looper of the thread
                // running the bind.
                if (download.getFileSize() < 1024) {
                    Toast.makeText(this.activity, this.activity.getResources()
                            .getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(
                            () -> {
                                dataSource.getManager().remove(download.getId());
                                notifyDataSetChanged();
                            }, 1000);
                }

                // Only downloads whose encryption flag is exactly "0" are handed to
                // setDownloadListener.
                if ("0".equals(downloadModel.getEncryption())) {
                    dataSource.setDownloadListener(download);
                }

                downloadViewHolder.binding.actionButton.setOnClickListener(new ActionClickListener(this, downloadModel, downloadViewHolder, context, 0));
                // Completed rows hide the progress details, which only the non-completed cases
                // below make visible.
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.GONE); // infoLayout
                break;
            case QUEUED:
            case DOWNLOADING:
                // Queued and downloading rows share the dimmed icon and the visible progress
                // details; the alpha goes back to 1 only in the COMPLETED case.
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.pause);
                downloadViewHolder.binding.actionButton.setOnClickListener(new ListRowClickListener(this, item, 29));
                break;
            case REMOVED:
                break;
            case FAILED:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.retry);
                // FAILED and ADDED both use ItemActionClickListener and differ only in the label
                // and the last argument, 0 or 1.
                downloadViewHolder.binding.actionButton.setOnClickListener(new ItemActionClickListener(this, item, 0));
                break;
            case PAUSED:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.resume);
                downloadViewHolder.binding.actionButton.setOnClickListener(new DispatchingClickListener(this, item, 7));
                break;
            case ADDED:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.download);
                downloadViewHolder.binding.actionButton.setOnClickListener(new ItemActionClickListener(this, item, 1));
                break;
        }

        ((TextView) downloadViewHolder.binding.remove).setOnClickListener(
                new app.listeners.ActionClickListener(this, context, item, 18));
    }

    @Override
    public final int getItemCount() {
        // Counts the visible list, so during a search only the matches are shown.
        return allDownloads.size();
    }
}
