/*
 * Reloads a CourseListFragment's courses on pull-to-refresh, with the kind fixed at construction
 * choosing the source. Kind 0 asks the view model for subscription category courses and hands them
 * to showCourses2. Any other kind asks for study pass category courses and hands them to
 * showCourseSearchResults, and both use the fragment's current category.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final CourseListFragment owner;

    public CategoryRefreshListener(CourseListFragment courseListFragment, int kind) {
        this.kind = kind;
        this.owner = courseListFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                CourseListFragment courseListFragment = this.owner;
                courseListFragment.showCourses2(courseListFragment.viewModel.getSubcriptionCategoryCourses(courseListFragment.category));
                return;
            default:
                CourseListFragment courseListFragment2 = this.owner;
                courseListFragment2.showCourseSearchResults(courseListFragment2.viewModel.getStudyPassCategoryCourses(courseListFragment2.category));
                return;
        }
    }
}
