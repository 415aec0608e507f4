/*
 * Shows the user's purchases either as two tabs, Courses and Test Series, or as a single list. The
 * choice is made on every onResume from the remote config flag SEPARATE_PURCHASES_IN_MY_PURCHASES.
 * onCreateView prepares the binding, session, list adapter, an activity-scoped CourseViewModel and
 * an empty tabTitles list, so it must run before onResume. In tab mode a PurchasesPagerAdapter
 * builds its pages from tabTitles, which the fragment and the inner adapter share. In list mode
 * the purchases are requested for the session's user id when a network is available; otherwise a
 * retry container and a toast are shown.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.PurchaseListAdapter;
import app.binding.TabsBinding;
import app.callback2.DriveStateView;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.network.ApiClient;
import app.views.ViewFinder;
import app.util2.SessionManager;
import com.acharya.classes.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyPurchasesFragment extends BasePaymentFragment implements DriveStateView {

    public SessionManager sessionManager;
    public PurchaseListAdapter purchaseListAdapter;
    public CourseViewModel courseViewModel13;
    public TabsBinding binding;
    public ArrayList<String> tabTitles;
    public PurchasesPagerAdapter pagerAdapter;
    public FragmentActivity hostActivity;

    public MyPurchasesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onResume dereferences binding, so this assignment must happen before the fragment
        // resumes.
        binding = (TabsBinding) DataBindingUtil.a(inflater.inflate(R.layout.fragment_my_purchases, container, false), R.layout.fragment_my_purchases);
        hostActivity = getActivity();

        sessionManager = new SessionManager(requireContext());

        purchaseListAdapter = new PurchaseListAdapter(this);

        // Scoped to the activity, so every fragment of that activity that asks for CourseViewModel
        // gets this same instance.
        courseViewModel13 = new ViewModelProvider(getActivity()).get(CourseViewModel.class);

        tabTitles = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug("onResume");
        boolean isSeparatePurchase = false;
        // Without a loaded config the flag stays false and the single-list mode is used.
        if (AppConfig.hasConfig()) {
            // areEqual is null-safe, so a missing value simply compares unequal to "1".
            isSeparatePurchase = Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());
        }

        if (isSeparatePurchase) {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);

            // Cleared first so that repeated resumes don't stack duplicate titles; there are
            // always exactly two tabs afterwards.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");

            // A fresh adapter on the child fragment manager is created each resume, so the pages
            // belong to this fragment.
            pagerAdapter = new PurchasesPagerAdapter(getChildFragmentManager());
            binding.pager.setAdapter(pagerAdapter);

            binding.tabs.setupWithViewPager(binding.pager);

            // With two tabs the limit is 1; a count of 0 or 1 also gives 1.
            int maxPageLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount()-1 : 1;
            binding.pager.setOffscreenPageLimit(maxPageLimit);


            binding.tabs.setupWithViewPager(binding.pager);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));

        } else {
            binding.tabs.setVisibility(View.GONE);
            binding.pager.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            if (ViewFinder.isNetworkAvailable(requireContext())) {
                // The user id from the session goes with the request, and MyPurchasesCallback is
                // handed this fragment for the response.
                ApiClient.getInstance(getContext()).getApi().getMyPurchases(
                        sessionManager.getUserId()
                ).enqueue(new MyPurchasesCallback(this));
            } else {
                // When offline, the container view takes the list's place and a connection toast
                // is shown.
                binding.container.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the given URL in WebViewActivity with the screenshot and go-back extras set; it
     * requires an attached activity.
     */
    public void openUrl(String url) {
        Intent webViewIntent = new Intent(getActivity(), WebViewActivity.class);
        webViewIntent.putExtra("url", url);
        webViewIntent.putExtra("enableScreenshot", true);
        webViewIntent.putExtra("goBack", true);
        getActivity().startActivity(webViewIntent);
    }

    /**
     * An inner, non-static class, so its count and titles read the outer tabTitles at the moment
     * of each call.
     */
    public final class PurchasesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public PurchasesPagerAdapter(FragmentManager fragmentManager) {
            // Mode 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page reaches the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Only the exact title "Test Series" gives a test-series page; any other title, such
            // as "Courses" at position 0, gives MyCourseFragment.
            boolean isTestTab = tabTitles.get(position).equals("Test Series");
            if (isTestTab ) {
                return new MyTestSeriesFragment();
            } else {
                return new MyCourseFragment();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
