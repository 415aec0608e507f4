/*
 * Shows short videos in a ViewPager2 and loads them in batches from ShortsViewModel. onViewCreated
 * attaches a ShortsAdapter and a page-change callback, then requests offset 0. The callback asks
 * for the next batch when the user reaches the second-to-last item. showShorts either fills the
 * first batch, shows a No Shorts message, or appends later batches to the adapter's list. The
 * callback is registered in onViewCreated and removed in onDestroy.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import app.binding.SingleChildBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ShortsAdapter;
import app.callback2.ShortsView;
import app.views.ViewFinder;
import app.helper.SharedHelper;
import app.util2.AppUtils;
import app.layout.EmptyStateBinding;
import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;

import java.util.List;

public final class ShortsFragment extends BasePaymentFragment implements ShortsView {

    public ShortsViewModel shortsViewModel;

    public SingleChildBinding binding;

    public ShortsAdapter shortsAdapter;

    public SharedHelper sharedHelper;

    public ViewPager2.OnPageChangeCallback viewPagerCallback;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_shorts, null, false);
        // missingId starts as no_data and becomes pager only after no_data was found, so the
        // exception names the first view that is missing.
        int missingId = R.id.no_data;
        View noData = ViewFinder.findChildViewById(view, R.id.no_data);
        if (noData != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noData);
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.pager);
            if (pager != null) {
                binding = new SingleChildBinding((LinearLayout) view, emptyState, pager, 10);
                LinearLayout root = (LinearLayout) binding.c();
                return root;
            }
            missingId = R.id.pager;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ViewPager2 pager = (ViewPager2) binding.d;
        // Removing the callback stops page changes from calling into the view model and adapter
        // after the fragment is destroyed.
        pager.unregisterOnPageChangeCallback(viewPagerCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);

        // The application keeps a single shared helper, created on first use
        Appx application = (Appx) requireContext().getApplicationContext();
        SharedHelper helper = application.sharedHelper;
        if (helper == null) {
            helper = new SharedHelper(application);
            application.sharedHelper = helper;
        }
        sharedHelper = helper;

        shortsAdapter = new ShortsAdapter(this);

        ((ViewPager2) binding.d).setAdapter(shortsAdapter);

        viewPagerCallback = new ViewPager2.OnPageChangeCallback(){

            // Holds the item count at the last request. It starts at -1 so the first trigger
            // always fires, and the check against it keeps scrolling back and forth near the end
            // from requesting the same offset twice.
            private int requestedOffset = -1;

            @Override
            public void onPageSelected(int pos) {
                // Load the next page once the second-to-last item is reached
                if(pos == shortsAdapter.getItemCount() - 2 && shortsAdapter.getItemCount() != requestedOffset) {
                    // With 10 items, selecting position 8 sets requestedOffset to 10 and asks for
                    // shorts from offset 10. Returning to position 8 before more arrive does
                    // nothing, and once 20 items are loaded, position 18 asks for offset 20. If a
                    // batch comes back empty, the count stays at 10 and position 8 never triggers
                    // again.
                    requestedOffset = shortsAdapter.getItemCount();
                    shortsViewModel.getShorts(requestedOffset, ShortsFragment.this);
                }

            }

        };

        ((ViewPager2) binding.d).registerOnPageChangeCallback(viewPagerCallback);

        // Offset 0 loads the first batch; every later offset equals the item count at that moment.
        shortsViewModel.getShorts(0, this);
    }

    @Override
    public void showShorts(List<ShortsDataModel> lst2) {
        // An empty adapter means this is the first batch, the only case where the No Shorts
        // message can appear.
        if(shortsAdapter.getItemCount() == 0) {
            if (AppUtils.isListEmpty(lst2)) {
                ((ViewPager2) binding.d).setVisibility(View.GONE);
                ((EmptyStateBinding) binding.c).getRoot().setVisibility(View.VISIBLE);
                ((TextView) ((EmptyStateBinding) binding.c).messageText).setText("No Shorts");
            } else {
                ((ViewPager2) binding.d).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.c).getRoot().setVisibility(View.GONE);
                // Clearing first makes the first batch replace anything already in the list.
                shortsAdapter.shortsList.clear();
                shortsAdapter.shortsList.addAll(lst2);
                shortsAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty later batch leaves the pager and the existing items unchanged.
            if (AppUtils.isListEmpty(lst2)) {

            } else {
                shortsAdapter.shortsList.addAll(lst2);
                shortsAdapter.notifyDataSetChanged();
            }
        }
    }

}
