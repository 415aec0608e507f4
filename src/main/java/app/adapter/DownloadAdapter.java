/*
 * Drives a RecyclerView of Fetch downloads. Every known download is kept in allItems, and the rows
 * now shown are kept in filtered, which getItemCount and onBindViewHolder read. upsertTask and
 * onDownloadChanged take download events, and filter narrows the shown rows by name. Each bind
 * looks up the stored NewDownloadModel through the repository by the download's URL. The row's
 * status then picks its button text and click listener, and completed rows may also report to the
 * host and be checked for expiry.
 */
package app.adapter;

import android.annotation.SuppressLint;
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

import app.binding.ItemLayoutBinding2;
import app.callback2.DownloadView;
import app.callback2.TestView;
import app.config.AppConfig;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import app.format.DownloadFormatter;
import app.listeners.ClickActionHandler;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Checked against completed downloads whose type contains "1". A match makes the host show the
     * test details and a result flagged true.
     */
    public final List<String> courseIds;
    /**
     * Checked after courseIds for completed downloads; a match reports a result flagged false.
     */
    public final List<String> sharedCourseIds;
    public final DownloadView repository;
    public final TestView host;
    /**
     * Rows on screen. Every position passed to a notify call indexes this list, not allItems.
     */
    public final ArrayList<DownloadItem> filtered;
    /**
     * Every download the adapter knows, whatever search is active; filter and onDownloadChanged
     * rebuild filtered from it.
     */
    public final ArrayList<DownloadItem> allItems;
    /**
     * Scratch list used only inside filter; it is cleared before each non-empty search.
     */
    public final ArrayList<DownloadItem> searchResults;

    /**
     * Pairs a Fetch download with its latest time estimate and speed. Equality and hashCode use
     * downloadId alone, so indexOf and contains match an item by id even when the task objects
     * differ.
     */
    public static final class DownloadItem {
        public int downloadId;
        public Download task;
        /**
         * -1 means no estimate yet, and bind shows an empty label for it.
         */
        public long remainingTime = -1;
        /**
         * 0 means no speed reported yet, and bind leaves the speed text empty.
         */
        public long speed = 0;

        @Override
        public final String toString() {
            return task == null ? "" : task.toString();
        }

        @Override
        public final boolean equals(Object o) {
            return o == this || o instanceof DownloadItem && ((DownloadItem) o).downloadId == downloadId;
        }

        @Override
        public final int hashCode() {
            return downloadId;
        }
    }

    /**
     * Adds or updates a download by id. allItems is searched, so a task hidden by the active
     * search is updated rather than added again.
     */
    public final void upsertTask(Download task) {
        boolean found = false;
        DownloadItem item = null;
        int pos = -1;

        for (int i = 0; i < allItems.size(); i++) {
            DownloadItem current = allItems.get(i);
            if (current.downloadId == task.getId()) {
                found = true;
                item = current;
                // pos stays -1 when the search hides the item. In that case the task is still
                // updated, but no row is refreshed.
                pos = filtered.indexOf(current);
                break;
            }
        }

        if (!found) {
            DownloadItem newItem = new DownloadItem();
            newItem.downloadId = task.getId();
            newItem.task = task;
            // A new download is appended to both lists even while a search is active, and it is
            // announced as the last row.
            filtered.add(newItem);
            allItems.add(newItem);
            notifyItemInserted(filtered.size() - 1);
        } else {
            item.task = task;
            if (pos >= 0) notifyItemChanged(pos);
        }
    }

    /**
     * Returns true only when the model has a real expiration date and the current time is past the
     * end of that day.
     */
    public final boolean isExpired(NewDownloadModel model) {
        boolean expired = false;
        // Blank, "0" and "0000-00-00" all mean no expiry, so such a download is never reported
        // expired.
        if (!AppUtils.isNullOrEmpty(model.getExpiration()) && !model.getExpiration().equals("0") && !model.getExpiration().equals("0000-00-00")) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX");
            // The stored value holds only a yyyy-MM-dd date. Appending the last second of the day
            // and a +05:30 offset keeps the download valid until the end of that day in that zone.
            long expirationTime = AppUtils.parseTime(model.getExpiration() + " 23:59:59 +05:30", simpleDateFormat);
            Logger2.log("Video - %s | Remaining : %s", model.getName(), TimeUnit.MILLISECONDS.toHours(expirationTime));
            if (System.currentTimeMillis() > expirationTime) expired = true;
        }
        return expired;
    }

    /**
     * An empty query shows every item in any status. Otherwise it shows only completed downloads
     * whose stored name contains the query, compared in lower case. Either way the repository gets
     * the new row count and the whole list is redrawn.
     */
    public final void filter(String query) {
        filtered.clear();
        if (query.isEmpty()) {
            filtered.addAll(allItems);
        } else {
            searchResults.clear();
            for (int i = 0; i < allItems.size(); i++) {
                // A download with no stored model is skipped.
                NewDownloadModel model = repository.findDownload(allItems.get(i).task.getUrl());
                if (model != null && model.getName().toLowerCase().contains(query.toLowerCase())) {
                    if (allItems.get(i).task.getStatus() == Status.COMPLETED) {
                        Logger2.log("allDownloads : %s", allItems.get(i).toString());
                        searchResults.add(allItems.get(i));
                    }
                }
            }
            filtered.addAll(searchResults);
        }
        repository.updateDownloadProgress(filtered.size());
        notifyDataSetChanged();
    }


    /**
     * Restores the full list first, so any search in effect is dropped on each event; a full
     * redraw runs only if the sizes differed. The row with the event's id is then either removed
     * from both lists or given the new task, estimate and speed. Events for ids not in the list
     * change nothing here; upsertTask is what adds new ones.
     */
    public final void onDownloadChanged(@NonNull Download download, long estimatedEnd, long downloadedBytesPerSecond) {
        repository.onDownloadsEmpty();
        boolean resized = filtered.size() != allItems.size();
        filtered.clear();
        filtered.addAll(allItems);
        if (resized) notifyDataSetChanged();

        for (int i = 0; i < filtered.size(); i++) {
            DownloadItem downloadItem = filtered.get(i);
            if (downloadItem.downloadId == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED:
                    case DELETED:
                        filtered.remove(i);
                        // Using the same index in allItems holds only because filtered was just
                        // refilled from allItems in the same order.
                        allItems.remove(i);
                        notifyItemRemoved(i);
                        repository.updateDownloadProgress(filtered.size());
                        break;
                    default:
                        downloadItem.task = download;
                        downloadItem.remainingTime = estimatedEnd;
                        downloadItem.speed = downloadedBytesPerSecond;
                        notifyItemChanged(i);
                        break;
                }
                // Stops at the first matching id, which the equality on downloadId treats as
                // unique.
                return;
            }
        }
    }

    public DownloadAdapter(TestView host, DownloadView repository, List<String> sharedCourseIds, List<String> courseIds) {
        filtered = new ArrayList<>();
        searchResults = new ArrayList<>();
        allItems = new ArrayList<>();

        this.host = host;
        this.repository = repository;
        this.sharedCourseIds = sharedCourseIds;
        this.courseIds = courseIds;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_video, parent, false);
        return new DownloadViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder vh = (DownloadViewHolder) holder;
        // Clearing first stops a recycled holder from keeping the previous row's action. Statuses
        // the switch below does not handle, such as NONE, then get no action on the section.
        vh.binding.section.setOnClickListener(null);
        DownloadItem download = filtered.get(position);
        NewDownloadModel downloadModel = repository.findDownload(download.task.getUrl());

        // With no stored model the row keeps whatever the holder last showed.
        if (downloadModel == null) return;

        Logger2.log("" + downloadModel.toString());
        Status status = download.task.getStatus();
        Context context = vh.binding.getRoot().getContext();

        ((TextView) vh.binding.badge).setText(downloadModel.getName());
        ((TextView) vh.binding.extra).setText(getDisplayStatus(status));

        if (!AppUtils.isNullOrEmpty(downloadModel.getImageLink())) {
            if (downloadModel.getImageLink().contains("http")) {
                AppUtils.loadImageWithPlaceholder(context, vh.binding.thumbnail, downloadModel.getImageLink());
            } else
                AppUtils.loadYoutubeThumbnail(context, vh.binding.thumbnail, downloadModel.getImageLink());
        } else
            AppUtils.loadImageWithPlaceholder(context, vh.binding.thumbnail, "");


        int progress = download.task.getProgress();
        // Fetch reports -1 when progress is unknown, and it is shown as 0%.
        if (progress == -1) progress = 0;
        ((ProgressBar) vh.binding.progress).setProgress(progress);
        ((TextView) vh.binding.rightView).setText(context.getString(R.string.percent_progress, progress));

        if (download.remainingTime == -1) ((TextView) vh.binding.label).setText("");
        else
            ((TextView) vh.binding.label).setText(DownloadFormatter.formatRemainingTime(context, download.remainingTime));

        if (download.speed == 0) vh.binding.subtitleText.setText("");
        else
            vh.binding.subtitleText.setText(DownloadFormatter.formatSpeed(context, download.speed));

        switch (status) {
            case COMPLETED:
                ((TextView) vh.binding.badge).setMinLines(2);
                vh.binding.thumbnail.setAlpha(1f);
                vh.binding.titleText.setText(R.string.watch);
                // The type check runs before the shared-course check. A course in both lists
                // therefore reports only the flagged-true result.
                if (downloadModel.getType().contains("1") && !AppUtils.isListEmpty(courseIds) && courseIds.contains(downloadModel.getCourseId())) {
                    host.showTestDetails(download.task);
                    host.showTestResult(true, downloadModel.getCourseId());
                } else if (!AppUtils.isListEmpty(sharedCourseIds) && sharedCourseIds.contains(downloadModel.getCourseId())) {
                    host.showTestDetails(download.task);
                    host.showTestResult(false, downloadModel.getCourseId());
                }

                // Only downloads whose encryption field is exactly "0" get the repository's
                // download listener.
                if ("0".equals(downloadModel.getEncryption())) {
                    repository.setDownloadListener(download.task);
                }

                // An expired download shows the configured renew text with the price visible;
                // otherwise the watch text shows and the price is hidden.
                if (isExpired(downloadModel)) {
                    vh.itemView.getContext();
                    vh.binding.titleText.setText(AppConfig.getRenewText());
                    vh.binding.section.setEnabled(true);
                    vh.binding.priceText.setVisibility(View.VISIBLE);
                } else {
                    vh.binding.titleText.setText(AppUtils.getString(R.string.watch));
                    vh.binding.priceText.setVisibility(View.GONE);
                }

                /**
                 * error handling
                 * */
                if (download.task.getDownloadedBytes() < 1024) {
                    // A completed download under 1024 bytes is treated as an error. A toast is
                    // shown, and one second later the download is removed from the manager through
                    // a Handler on the binding thread's looper.
                    Toast.makeText(vh.itemView.getContext(), AppUtils.getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(() -> repository.getManager().remove(download.task.getId()), 1000);
                }

                vh.binding.section.setOnClickListener(new ActionClickListener2(this, vh, context, downloadModel, 0));

                vh.binding.footer.setVisibility(View.GONE);
                break;
            case PAUSED:
                vh.binding.thumbnail.setAlpha(0.5f);
                vh.binding.footer.setVisibility(View.VISIBLE);
                vh.binding.titleText.setText(R.string.resume);
                // Paused rows show resume; the listener receives the DownloadItem, not the model.
                vh.binding.section.setOnClickListener(new ViewClickDispatcher(this, download, 0));
                break;
            case DOWNLOADING:
            case QUEUED:
                vh.binding.thumbnail.setAlpha(0.5f);
                vh.binding.footer.setVisibility(View.VISIBLE);
                vh.binding.titleText.setText(R.string.pause);
                vh.binding.section.setOnClickListener(new DispatchingClickListener(this, download, 8));
                break;
            case ADDED:
                vh.binding.thumbnail.setAlpha(0.5f);
                vh.binding.footer.setVisibility(View.VISIBLE);
                vh.binding.titleText.setText(R.string.download);
                // ADDED and FAILED rows share DownloadActionClickListener, told apart only by the
                // last argument.
                vh.binding.section.setOnClickListener(new DownloadActionClickListener(this, download, 1));
                break;
            case FAILED:
                vh.binding.thumbnail.setAlpha(0.5f);
                vh.binding.footer.setVisibility(View.VISIBLE);
                vh.binding.titleText.setText(R.string.retry);
                vh.binding.section.setOnClickListener(new DownloadActionClickListener(this, download, 0));
                break;
        }

        ((TextView) vh.binding.caption).setOnClickListener(new ClickActionHandler(this, context, download, 12));
    }

    /**
     * Maps a Fetch status to row text. Any status without its own case, such as ADDED, reads
     * "Unknown".
     */
    private static String getDisplayStatus(Status status) {
        return switch (status) {
            case NONE -> "Not Queued";
            case QUEUED -> "Waiting in Queue";
            case DOWNLOADING -> "Downloading";
            case PAUSED -> "Paused";
            case COMPLETED -> "Done";
            case REMOVED -> "Removed";
            case FAILED -> "Error";
            default -> "Unknown";
        };
    }

    @Override
    public final int getItemCount() {
        return filtered.size();
    }

    /**
     * Builds the binding by hand; views are looked up once per holder, not on each bind.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ItemLayoutBinding2 binding;

        public DownloadViewHolder(@NonNull View view) {
            super(view);
            // id always holds the resource id being looked up. The exception at the end therefore
            // names the first required view that was missing.
            int id = R.id.action_button;
            LinearLayout actionButton = ViewFinder.findChildViewById(view, R.id.action_button);
            if (actionButton != null) {
                id = com.razorpay.R.id.action_text;
                TextView actionText = ViewFinder.findChildViewById(view, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    id = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = ViewFinder.findChildViewById(view, R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        id = R.id.download_speed;
                        TextView downloadSpeed = ViewFinder.findChildViewById(view, R.id.download_speed);
                        if (downloadSpeed != null) {
                            id = R.id.expired;
                            TextView expired = ViewFinder.findChildViewById(view, R.id.expired);
                            if (expired != null) {
                                id = com.razorpay.R.id.icon;
                                ImageView icon = ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
                                if (icon != null) {
                                    // The root is cast to LinearLayout and passed twice, as the
                                    // binding root and as one of its views.
                                    LinearLayout root = (LinearLayout) view;
                                    id = R.id.progress;
                                    TextView progress = ViewFinder.findChildViewById(view, R.id.progress);
                                    if (progress != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = ViewFinder.findChildViewById(view, R.id.progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.remaining_time;
                                            TextView remainingTime = ViewFinder.findChildViewById(view, R.id.remaining_time);
                                            if (remainingTime != null) {
                                                id = R.id.remove;
                                                TextView remove = ViewFinder.findChildViewById(view, R.id.remove);
                                                if (remove != null) {
                                                    id = R.id.status;
                                                    TextView status = ViewFinder.findChildViewById(view, R.id.status);
                                                    if (status != null) {
                                                        id = com.razorpay.R.id.title;
                                                        TextView title = ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            binding = new ItemLayoutBinding2(
                                                                    root,
                                                                    actionButton,
                                                                    actionText, downloadInfoLayout, downloadSpeed, expired,
                                                                    icon, root, progress, progressBar, remainingTime, remove, status, title);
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
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
