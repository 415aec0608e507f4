/*
 * Click handler bound to a VideoDoubtFragment that runs one of two actions, picked by the action
 * code given at construction. Code 0 opens VideoDoubtsUserActivity from the fragment's host. Any
 * other value hides the fragment's quizAttempt view and shows viewAndViewCount.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.VideoDoubtsUserActivity;

import app.binding.CourseRowBinding;

public final class DoubtsClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs
    public final int action;
    public final VideoDoubtFragment owner;

    public DoubtsClickListener(VideoDoubtFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                Fragment fragment = this.owner;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            }
            default: {
                VideoDoubtFragment fragment = this.owner;
                // The owner's binding is read at click time, so the fragment's view must still
                // exist.
                CourseRowBinding courseRowBinding = fragment.binding;
                courseRowBinding.quizAttempt.setVisibility(View.GONE);
                CourseRowBinding courseRowBinding2 = fragment.binding;
                courseRowBinding2.viewAndViewCount.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
