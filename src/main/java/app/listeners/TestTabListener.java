/*
 * Sends each tab selection on to a tab chosen through the activity's tabIndexes list.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        // The tab at position p leads to selecting tab tabIndexes.get(p); a missing entry, a null
        // entry or an index with no tab makes this call throw.
        testActivity.tabLayout.getTabAt(testActivity.tabIndexes.get(tab.getPosition()).intValue()).select();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public TestTabListener(TestActivity testActivity) {
        super();
        this.activity = testActivity;
    }
}
