/*
 * Shows downloaded content as tabs in a ViewPager: a video tab and a PDF tab, each of which
 * configuration can turn off. onCreateView inflates and binds the view, and onViewCreated then
 * builds the list of tab titles. The inner adapter uses that list both as the page count and to
 * decide which fragment each page holds. The starting tab comes from the constructor and defaults
 * to 0.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.layout.EmptyStateBinding;
import app.callback2.CustomOrderStateView;
import app.config.AppConfig;
import app.util2.AppUtils;
import app.views.ViewFinder;

public class DownloadFragment extends BasePaymentFragment implements CustomOrderStateView {
    public EmptyStateBinding binding;
    public ArrayList tabTitles;
    public int startTab = 0;

    public DownloadFragment() {
    }

    public DownloadFragment(int i) {
        this.startTab = i;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required child is looked up in turn, and i is moved to its id first, so the
        // exception below names the first view that was missing.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_download, (ViewGroup) null, false);
        int i = R.id.heading;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.heading);
        if (textView != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    this.binding = new EmptyStateBinding((LinearLayout) inflate, textView, tabLayout, viewPager, 7);
                    return this.binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.tabTitles = new ArrayList();
        // With filtering off, both tabs are added. With it on, a tab is added only when its
        // configuration value is exactly "1", so the list can hold zero, one or two titles.
        if (!AppConfig.isFilterEnabled() ? true : "1".equals(AppConfig.getConfiguration().getBasic().getVIDEOS_IN_DOWNLOADS())) {
            this.tabTitles.add(AppUtils.getString(R.string.video));
        }
        if (!AppConfig.isFilterEnabled() ? true : "1".equals(AppConfig.getConfiguration().getBasic().getPDF_IN_DOWNLOADS())) {
            this.tabTitles.add(AppUtils.getString(R.string.pdfs));
        }
        // The adapter reads tabTitles live, so the titles must be complete before it is attached.
        // The pager clamps startTab into range, so startTab 1 with only one tab opens that tab.
        DownloadPagerAdapter downloadPagerAdapter = new DownloadPagerAdapter(getChildFragmentManager());
        ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.viewPager);
        ((ViewPager) this.binding.viewPager).setAdapter(downloadPagerAdapter);
        ((ViewPager) this.binding.viewPager).setOffscreenPageLimit(2);
        ((ViewPager) this.binding.viewPager).setCurrentItem(this.startTab);
    }

    public final class DownloadPagerAdapter extends FragmentPagerAdapter {
        public DownloadPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int i) {
            DownloadFragment downloadFragment = DownloadFragment.this;
            // The page type is chosen by comparing the title text. The video title gives a
            // SyncSettingsFragment and any other title gives a PdfDownloadFragment, so if the
            // video tab is filtered out, position 0 is the PDF page.
            return Objects.equals(downloadFragment.tabTitles.get(i), AppUtils.getString(R.string.video)) ? new SyncSettingsFragment(downloadFragment) : new PdfDownloadFragment(downloadFragment);
        }

        @Override
        public final int getCount() {
            // The page count follows the title list, from 0 to 2 depending on configuration.
            return DownloadFragment.this.tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) DownloadFragment.this.tabTitles.get(i);
        }
    }
}
