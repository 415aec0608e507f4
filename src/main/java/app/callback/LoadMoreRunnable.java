package app.callback;

import android.widget.Button;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSubjectiveModel;

import java.util.List;

import app.adapter.BookWebAdapter;
import app.adapter.CourseAdapter3;
import app.adapter.StudyListAdapter;
import app.ui.CourseHomeFragment;
import app.ui.MyCourseFragment;
import app.ui.TestSubjectiveFragment2;
import app.ui.ViewPagerFragment;
import app.util2.AppUtils;

/**
 * Deferred UI step posted by a few screens; kind picks the branch and target must be the type that
 * branch casts to. 17 and 18 enable a PDF button again after a short lock, 20 and 22 append the
 * next page of courses to a paged list, 21 attaches the tab pager once its tabs are known, 23
 * appends the next page of subjective tests.
 */
public final class LoadMoreRunnable implements Runnable {
    /** Courses appended per page. */
    private static final int PAGE_SIZE = 10;

    public final Object target;
    public final int kind;

    public LoadMoreRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 17:
                ((Button) ((BookWebAdapter.BookWebViewHolder) this.target).binding.layout).setEnabled(true);
                return;
            case 18:
                ((StudyListAdapter.StudyRowViewHolder) this.target).binding.viewButton.setEnabled(true);
                return;
            case 20: {
                CourseHomeFragment fragment = (CourseHomeFragment) this.target;
                List<CourseModel> all = fragment.featuredCourses;
                int shown = fragment.featuredAdapter.getItemCount();
                fragment.featuredAdapter.addCourses(all.subList(shown, Math.min(shown + PAGE_SIZE, all.size())));
                return;
            }
            case 21: {
                ViewPagerFragment fragment = (ViewPagerFragment) this.target;
                fragment.binding.viewPager.setAdapter(ViewPagerFragment.pagerAdapter);
                fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPager);
                return;
            }
            case 22: {
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                CourseAdapter3 adapter = fragment.adapter;
                // The trailing null is the loading row the scroll listener added.
                AppUtils.removeLoadingRow(adapter.courseList, adapter);
                int shown = adapter.courseList.size();
                adapter.addCourses(fragment.courses.subList(shown, Math.min(shown + PAGE_SIZE, fragment.courses.size())));
                return;
            }
            case 23: {
                TestSubjectiveFragment2 fragment = (TestSubjectiveFragment2) this.target;
                List<TestSubjectiveModel> shownTests = fragment.recyclerAdapter.subjectiveTests;
                // The trailing null is the loading row the scroll listener added.
                AppUtils.removeLoadingRow(shownTests, fragment.recyclerAdapter);
                int shown = shownTests.size();
                fragment.recyclerAdapter.addTests(fragment.recyclerList.subList(shown,
                        Math.min(shown + TestSubjectiveFragment2.PAGE_SIZE, fragment.recyclerList.size())));
                fragment.isPaymentShown = false;
                return;
            }
        }
    }
}
