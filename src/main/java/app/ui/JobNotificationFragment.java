/*
 * Shows paged job notifications for categoryId. onCreateView binds the layout by hand and fails
 * fast if either required child is missing. onViewCreated creates the adapter, attaches a
 * JobScrollListener and requests page 0. The view model answers through updateJobList, which
 * switches between the list and the empty state, drops the trailing adapter item while a load-more
 * is pending, and appends the new jobs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.NotificationAdapter;
import app.callback2.MarkerView2;
import app.util2.AppUtils;
import app.layout.EmptyStateBinding;

import com.acharya.classes.R;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;

import java.util.ArrayList;
import java.util.List;

public class JobNotificationFragment extends BasePaymentFragment implements MarkerView2 {
    public JobNotificationViewModel viewModel;

    public app.binding.TwoChildBinding binding;
    public NotificationAdapter adapter;

    /**
     * Used both by the adapter and in the fetch; stays 0 unless set by the caller before the view
     * is created.
     */
    public int categoryId;

    /**
     * Inserted into the empty-state message; "Saved" would show "Saved is empty".
     */
    public String emptyLabel;

    /**
     * When true, the next updateJobList removes the adapter's last item before appending.
     */
    public boolean isLoadingMore = false;

    public JobNotificationFragment() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // Records which lookup failed, so the error names the missing view. If jobs_recycler
        // exists but no_data_layout does not, the message names no_data_layout.
        int missingId = R.id.jobs_recycler;
        RecyclerView jobsRecycler = ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (jobsRecycler != null) {
            missingId = R.id.no_data_layout;
            View noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataLayout);
                binding = new app.binding.TwoChildBinding((LinearLayout) view, jobsRecycler, emptyState, 4);
                return binding.l();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);

        adapter = new NotificationAdapter(categoryId, getActivity());

        ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.c).setAdapter(adapter);


        ((RecyclerView) binding.c).addOnScrollListener(new JobScrollListener(this));

        // Requests page 0 with this fragment as the receiver of updateJobList.
        viewModel.getJobNotification(categoryId, 0, this);
    }

    @Override
    public final void updateJobList(List<? extends JobNotification> jobs) {
        boolean isEmpty;

        // Empty only if this batch is empty and nothing is shown yet, so an empty later page keeps
        // the existing list visible.
        isEmpty = AppUtils.isListEmpty(jobs) && adapter.getItemCount()==0;

        ((RecyclerView) binding.c).setVisibility(isEmpty?View.GONE:View.VISIBLE);
        ((EmptyStateBinding)binding.d).getRoot().setVisibility(isEmpty?View.VISIBLE:View.GONE);
        ((TextView)((EmptyStateBinding)binding.d).messageText).setText(String.format("%s is empty", emptyLabel));

        if(isLoadingMore){
            // Removes the last item, then notifies at the new size, which is the old last index.
            // With 11 items, index 10 is removed and position 10 is reported.
            adapter.items.remove(adapter.items.size()-1);
            adapter.notifyItemRemoved(adapter.items.size());
            isLoadingMore=false;
        }

        // Empty or null batches add nothing; non-empty ones are appended and the whole list is
        // redrawn.
        if(!AppUtils.isListEmpty(jobs)){
            adapter.items.addAll(jobs);
            adapter.notifyDataSetChanged();
        }
    }
}
