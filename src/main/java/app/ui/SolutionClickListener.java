/*
 * Handles clicks for two buttons on a test overview screen, choosing the behavior from the action
 * code given at construction. Action 0 opens the video player activity with the selected test's
 * solution video and title. Any other value builds a localized share message with the score out of
 * the total and a store link for this app, then hands it to AppUtils.shareImage. Both branches
 * read state straight from the held fragment, so its view model and overview must be filled in
 * before a click.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import app.util2.AppUtils;

public final class SolutionClickListener implements View.OnClickListener {
    /**
     * 0 selects the solution video, and every other value selects sharing.
     */
    public final int action;
    public final TestOverviewFragment fragment;

    public SolutionClickListener(TestOverviewFragment testOverviewFragment, int i) {
        this.action = i;
        this.fragment = testOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TestOverviewFragment testOverviewFragment = this.fragment;
        switch (i) {
            case 0:
                int[] colors = TestOverviewFragment.chartColors;
                testOverviewFragment.getClass();
                Intent intent = new Intent(testOverviewFragment.context, CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(testOverviewFragment.viewModel.getSelectedTestTitle().getTestSolutionsVideo(), testOverviewFragment.viewModel.getSelectedTestTitle().getTitle()));
                testOverviewFragment.startActivity(intent);
                return;
            default:
                int[] chartPalette = TestOverviewFragment.chartColors;
                // The score is joined as score + "/" + total, so a score of 7 out of 10 appears as
                // "7/10" between the localized phrases. The store link ends with the activity's
                // package name.
                String shareText = testOverviewFragment.getActivity().getResources().getString(R.string.hi) + "\n\n" + testOverviewFragment.getActivity().getResources().getString(R.string.quiz_share_l) + " " + testOverviewFragment.overview.score + "/" + testOverviewFragment.overview.total + " " + testOverviewFragment.getActivity().getResources().getString(R.string.quiz_share_score) + " \"\" " + testOverviewFragment.getActivity().getResources().getString(R.string.test_share_end, "Example Academy") + "\n\n" + testOverviewFragment.getActivity().getResources().getString(R.string.download_the) + " " + testOverviewFragment.getActivity().getResources().getString(com.razorpay.R.string.app_name) + " " + testOverviewFragment.getActivity().getResources().getString(R.string.app) + "\n\nhttps://play.google.com/store/apps/details?id=" + testOverviewFragment.getActivity().getPackageName();
                AppUtils.shareImage(testOverviewFragment.getActivity(), shareText);
                return;
        }
    }
}
