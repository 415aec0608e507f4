/*
 * Handles two navigation buttons of the OMR test screen, chosen by action code. Action 0 moves to
 * the previous question through the test view model. Any other code forwards the tap to the next
 * button. Both paths throw UninitializedPropertyAccessException when the property they need has
 * not been set.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.binding.OMRMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OmrClickListener implements View.OnClickListener {
    public final int action;
    public final OMRMainActivity activity;

    public OmrClickListener(OMRMainActivity oMRMainActivity, int action) {
        this.action = action;
        this.activity = oMRMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OMRMainActivity oMRMainActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(oMRMainActivity, "this$0");
                OMRTestViewModel oMRTestViewModel = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel != null) {
                    oMRTestViewModel.goToPreviousQuestion(oMRMainActivity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(oMRMainActivity, "this$0");
                OMRMainBinding oMRMainBinding = oMRMainActivity.binding;
                if (oMRMainBinding != null) {
                    // callOnClick runs the next button's own listener directly, so this tap
                    // follows the same path as tapping that button.
                    oMRMainBinding.nextButton.callOnClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
