/*
 * Keeps the course tab row in step with a ViewPager2: when a page is selected, it selects the tab
 * at the same position on the fragment's binding.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityBookOrderBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment pagerFragment;

    public TabPageChangeListener(CourseWithSliderFragment pagerFragment) {
        this.pagerFragment = pagerFragment;
    }

    @Override
    public void onPageSelected(int position) {
        ActivityBookOrderBinding binding = pagerFragment.binding;
        if (binding == null) {
            // Reading binding before it is set fails here with an uninitialized-property exception
            // naming "binding", not with a null pointer later.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) binding.courseTabs).selectTab(((TabLayout) binding.courseTabs).getTabAt(position), true);
    }
}
