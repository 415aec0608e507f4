/*
 * Handles clicks for a HelpFormFragment, choosing the action by the clickType fixed at
 * construction. Type 0 opens the dashboard view model's social links through AppUtils, and any
 * other value starts AppTutorialActivity from the fragment's activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;

import com.tornevo.core.activity.AppTutorialActivity;

import java.util.Objects;

public final class ActionClickListener7 implements View.OnClickListener {
    public final int clickType;
    public final HelpFormFragment owner;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                HelpFormFragment owner = this.owner;
                int index = HelpFormFragment.INITIAL_STATE;
                AppUtils.openSocialLinks(owner.getActivity(), owner.dashboardViewModel.getSocialLinks());
                return;
            // Every value other than 0 lands here, so a new click type needs its own case above.
            default:
                HelpFormFragment owner2 = this.owner;
                int index2 = HelpFormFragment.INITIAL_STATE;
                Objects.requireNonNull(owner2);
                owner2.startActivity(new Intent(owner2.getActivity(), AppTutorialActivity.class));
                return;
        }
    }

    public ActionClickListener7(HelpFormFragment owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }
}
