/*
 * Handles two taps on the OMR test screen, picked by kind: one saves the current answer and moves
 * to the next question through the view model, and the other hides the dialog layout. Both
 * branches read lateinit-style properties of the activity and throw if they have not been set yet.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.binding.DialogBinding;
import app.binding.OMRMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OMRMainClickListener implements View.OnClickListener {
    public final int kind;
    public final OMRMainActivity activity;

    public OMRMainClickListener(OMRMainActivity omrMainActivity, int i) {
        this.kind = i;
        this.activity = omrMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OMRMainActivity omrMainActivity = this.activity;
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(omrMainActivity, "this$0");
                OMRTestViewModel omrTestViewModel = omrMainActivity.omrTestViewModel;
                // When the view model is still unset, the Kotlin runtime call throws
                // UninitializedPropertyAccessException naming the property, so the throw on the
                // next line is never reached.
                if (omrTestViewModel != null) {
                    omrTestViewModel.saveAndNextQuestion(omrMainActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
            default:
                OMRMainActivity omrMainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(omrMainActivity2, "this$0");
                OMRMainBinding omrMainBinding = omrMainActivity2.binding;
                if (omrMainBinding != null) {
                    ((DialogBinding) omrMainBinding.dialogLayout).getRelativeLayout().setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
