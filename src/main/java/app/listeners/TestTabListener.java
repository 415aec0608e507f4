package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for the test screen that only acts when a tab becomes selected.
 */
public final class TestTabListener implements TabLayout.d_2 {
    public final TestActivity activity;

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        TestActivity testActivity = this.activity;
        // Maps the tab's position through tabIndexes to another tab and selects that one; a
        // position missing from the map throws.
        testActivity.tabLayout.i(testActivity.tabIndexes.get(tab.b).intValue()).a();
    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }

    public TestTabListener(TestActivity testActivity) {
        super();
        this.activity = testActivity;
    }
}
