/*
 * Loads the next page of job notifications when the list scrolls near its bottom. The fragment's
 * isLoadingMore flag ensures only one page request runs at a time.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter;
import app.util2.AppUtils;

public final class JobScrollListener extends RecyclerView.OnScrollListener {
    public final JobNotificationFragment owner;

    public JobScrollListener(JobNotificationFragment jobNotificationFragment) {
        this.owner = jobNotificationFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        JobNotificationFragment jobNotificationFragment = this.owner;
        if (AppUtils.isScrolledNearBottom((RecyclerView) jobNotificationFragment.binding.c) && !jobNotificationFragment.isLoadingMore) {
            // Append a loading placeholder before requesting the next page
            NotificationAdapter adapter = jobNotificationFragment.adapter;
            // A null item stands for the loading row. The flag is set before the request so
            // further scroll events can't add a second one. The offset is the count minus that
            // row, so with 20 loaded items it is 20.
            adapter.items.add(null);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            jobNotificationFragment.isLoadingMore = true;
            jobNotificationFragment.viewModel.getJobNotification(jobNotificationFragment.categoryId, jobNotificationFragment.adapter.getItemCount() - 1, jobNotificationFragment);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
