/*
 * Records the enrolled answer on the offline test form. On each radio selection change it compares
 * the checked id with the owner binding's yes and no buttons. It writes "Yes" or "No" into the
 * owner's form model to match.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tornevo.core.model.OfflineTestFormModel;

import app.binding.FragmentOfflineTestFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final OfflineTestFormFragment owner;

    public EnrollmentCheckedListener(OfflineTestFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int radioButton) {
        // These checks follow Kotlin lateinit rules: a null binding or formModel raises
        // UninitializedPropertyAccessException, not a plain NullPointerException.
        OfflineTestFormFragment property = this.owner;
        Intrinsics.checkNotNullParameter(property, "this$0");
        FragmentOfflineTestFormBinding binding = property.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An id that matches neither button, such as the -1 that RadioGroup reports when the
        // selection is cleared, leaves the model unchanged.
        if (radioButton == ((RadioButton) binding.yesRadioButton).getId()) {
            OfflineTestFormModel model = property.formModel;
            if (model != null) {
                model.setEnrolled("Yes");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        // The binding is read and checked again before the second comparison.
        FragmentOfflineTestFormBinding binding2 = property.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (radioButton == ((RadioButton) binding2.noRadioButton).getId()) {
            OfflineTestFormModel model2 = property.formModel;
            if (model2 != null) {
                model2.setEnrolled("No");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
    }
}
