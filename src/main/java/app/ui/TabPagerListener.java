package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.ActivityBookOrderBinding;

/**
 * Forwards tab selection to the host's ViewPager2 so the tab strip and pages stay in step.
 */
public final class TabPagerListener implements TabLayout.d_2 {

    public final CategoryPagerFragment host;

    public TabPagerListener(CategoryPagerFragment host) {
        this.host = host;
    }

    // Tab selected: show the matching page.
    @Override
    public void b(TabLayout.g_2 tab) {
        ActivityBookOrderBinding binding = this.host.binding;
        ((ViewPager2)binding.viewPager).setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }
}
