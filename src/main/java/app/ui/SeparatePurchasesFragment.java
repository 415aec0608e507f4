/*
 * Shows two tabbed, swipeable pages: a MyCourseFragment and a MyTestSeriesFragment. onCreateView
 * inflates the layout and builds the binding by hand, throwing if the pager or the tab strip is
 * absent. onViewCreated then fills the pager adapter's titles, attaches the adapter, and links
 * tabs and pager in both directions. The adapter picks the fragment for each page by comparing its
 * title with the test-series string, so the titles decide what content each page gets.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.NoteCategorizedBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class SeparatePurchasesFragment extends BasePaymentFragment {
    public NoteCategorizedBinding binding;
    public PurchasePagerAdapter pagerAdapter;

    public static final class PurchasePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * Page titles in page order. getCount and getPageTitle read this list directly, so it must
         * be filled before the adapter is attached.
         */
        public ArrayList<String> titles;

        public PurchasePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            this.titles = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int i) {
            String strS = this.titles.get(i);
            // Any title other than the test-series string, including the courses title, yields a
            // MyCourseFragment.
            return Objects.equals(strS, AppUtils.getString(R.string.separate_purchases_test_series_title)) ? new MyTestSeriesFragment() : new MyCourseFragment();
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            String str = this.titles.get(i);
            return str;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without a parent, so the root's XML layout parameters are not
        // resolved against a container.
        View view = layoutInflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);
        // i holds the ID about to be looked up, so the exception below names whichever view was
        // missing. With no pager it reports purchase_pager; with a pager but no tabs it reports
        // purchase_tabs.
        int i = R.id.purchase_pager;
        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.purchase_pager);
        if (viewPager != null) {
            i = R.id.purchase_tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.purchase_tabs);
            if (tabLayout != null) {
                NoteCategorizedBinding bindingInflate = new NoteCategorizedBinding((LinearLayout) view, viewPager, tabLayout, 10);
                this.binding = bindingInflate;
                LinearLayout linearLayoutC = (LinearLayout) bindingInflate.getRoot();
                return linearLayoutC;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Using the child fragment manager makes the page fragments belong to this fragment rather
        // than to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        PurchasePagerAdapter purchasePagerAdapter = new PurchasePagerAdapter(childFragmentManager);
        this.pagerAdapter = purchasePagerAdapter;
        String string2 = AppUtils.getString(R.string.separate_purchases_courses_title);
        purchasePagerAdapter.titles.add(string2);
        // Courses is added first and test series second, which fixes them at tabs 0 and 1.
        PurchasePagerAdapter purchasePagerAdapter2 = this.pagerAdapter;
        String string22 = AppUtils.getString(R.string.separate_purchases_test_series_title);
        purchasePagerAdapter2.titles.add(string22);
        NoteCategorizedBinding noteCategorizedBinding = this.binding;
        ViewPager viewPager = (ViewPager) noteCategorizedBinding.firstChild;
        PurchasePagerAdapter purchasePagerAdapter3 = this.pagerAdapter;
        // Both titles are already in the list, so the pager reads a count of two as soon as the
        // adapter is attached.
        viewPager.setAdapter(purchasePagerAdapter3);
        NoteCategorizedBinding noteCategorizedBinding2 = this.binding;
        TabLayout tabLayout = (TabLayout) noteCategorizedBinding2.secondChild;
        // setupWithViewPager builds the tabs from getPageTitle. The two listeners added below also
        // pass swipes to the tab strip and tab taps to the pager.
        tabLayout.setupWithViewPager((ViewPager) noteCategorizedBinding2.firstChild);
        NoteCategorizedBinding noteCategorizedBinding3 = this.binding;
        ViewPager viewPager2 = (ViewPager) noteCategorizedBinding3.firstChild;
        viewPager2.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) noteCategorizedBinding3.secondChild));
        NoteCategorizedBinding noteCategorizedBinding4 = this.binding;
        TabLayout tabLayout2 = (TabLayout) noteCategorizedBinding4.secondChild;
        tabLayout2.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) noteCategorizedBinding4.firstChild));
    }
}
