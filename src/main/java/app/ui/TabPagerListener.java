/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab moves the host's pager to that
 * tab's position, while unselect and reselect do nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.ActivityBookOrderBinding;

public final class TabPagerListener implements TabLayout.OnTabSelectedListener {

    public final CourseWithSliderFragment host;

    public TabPagerListener(CourseWithSliderFragment host) {
        this.host = host;
    }

    // Tab selected: show the matching page.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reads the binding from the host at click time, so it must be set before any tab is
        // selected.
        ActivityBookOrderBinding binding = this.host.binding;
        ((ViewPager2)binding.courseTabsViewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
