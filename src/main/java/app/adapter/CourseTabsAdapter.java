/*
 * Supplies the pages of a subjective test screen to a ViewPager2: page 0 is the test, page 1 the
 * upload page and, only when hasExtraTab is set, page 2 the result. The activity passed in is cast
 * to SubjectiveTestView and given to every page, so it must implement that interface.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callback2.SubjectiveTestView;
import app.ui.TestSubjectiveFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;

public final class CourseTabsAdapter extends FragmentStateAdapter {
    public boolean hasExtraTab;
    public SubjectiveTestView activity;

    public CourseTabsAdapter(FragmentManager fm, Lifecycle lifecycle, Activity activity, boolean hasExtraTab) {
        super(fm, lifecycle);
        this.activity = (SubjectiveTestView) activity;
        this.hasExtraTab = hasExtraTab;
    }

    @Override
    public Fragment createFragment(int position) {
        // The pager only asks for positions below getItemCount, which is 2 or 3, so the null
        // branch is not reached.
        if (position == 0) {
            return new TestSubjectiveFragment(activity);
        } else if (position == 1) {
            return new TestSubjectiveUploadFragment(activity, hasExtraTab);
        } else if (position == 2) {
            return new TestSubjectiveResultFragment(activity);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return hasExtraTab ? 3 : 2;
    }
}
