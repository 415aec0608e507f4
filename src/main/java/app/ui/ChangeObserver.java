/*
 * Takes values from an observed stream and acts on one of two fragments, chosen by kind. Kind 0
 * casts the value to a sub-category response and fills a GoogleDriveCourseFragment's pager. Any
 * other kind casts the value to a completion flag for a QuizFragment. The target is held as
 * BasePaymentFragment and cast for each kind, so a target or value of the wrong type throws
 * ClassCastException.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.adapter.SubCategoryPagerAdapter;

import com.tornevo.core.model.CourseSubCategoryResponse;

import java.util.Objects;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final BasePaymentFragment target;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                GoogleDriveCourseFragment fragment = (GoogleDriveCourseFragment) target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) object;
                Objects.requireNonNull(fragment);
                // A null response leaves the pager with whatever adapter it already has.
                if (response != null) {
                    // Each non-null response replaces the pager adapter with one built from the
                    // response types, the fragment's child fragment manager and its category name.
                    SubCategoryPagerAdapter adapter = new SubCategoryPagerAdapter(fragment.getChildFragmentManager(), response.getTypes(), fragment.categoryName, Boolean.TRUE);
                    fragment.viewPager.setAdapter(adapter);
                }
                return;
            }
            default: {
                QuizFragment quizFragment = (QuizFragment) target;
                Boolean completed = (Boolean) object;
                Objects.requireNonNull(quizFragment);
                // Unboxing throws if the emitted value is null. On true the progress is set to the
                // answer count and the answers are sent.
                if (completed) {
                    quizFragment.binding.quizProgress.setProgress(quizFragment.liveViewModel.getAnswers().size());
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.binding.submit.setEnabled(true);
                    // The fragment itself is passed along with the quiz id and the answer list.
                    quizFragment.mainViewModel.postQuizAttempt(quizFragment.quizId, quizFragment.liveViewModel.getAnswers(), quizFragment);
                }
                return;
            }
        }
    }

    public ChangeObserver(BasePaymentFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }
}
