/*
 * Keeps a dialog's button in step with a checkbox. The button is enabled only while the box is
 * checked, and its background switches between the primary and disabled drawables so its look
 * matches its state. Drawables are resolved with the activity's resources and theme.
 */
package app.listeners;

import android.content.res.Resources;
import android.widget.Button;
import android.widget.CompoundButton;

import com.acharya.classes.R;
import com.tornevo.core.activity.OMRInstructionsActivity;

import app.binding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OmrCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogBinding binding;
    public final OMRInstructionsActivity activity;

    public OmrCheckedChangeListener(DialogBinding binding, OMRInstructionsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DialogBinding dialogBinding = this.binding;
        OMRInstructionsActivity omrActivity = this.activity;
        // Kotlin null checks on the captured values; a null binding or activity throws before any
        // view changes.
        Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(omrActivity, "this$0");
        ((Button) dialogBinding.buttonView).setEnabled(isChecked);
        if (isChecked) {
            Button button = (Button) dialogBinding.buttonView;
            Resources resources = omrActivity.getResources();
            Resources.Theme theme = omrActivity.getTheme();
            button.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.primary_button_background, theme));
            return;
        }
        Button button2 = (Button) dialogBinding.buttonView;
        Resources resources2 = omrActivity.getResources();
        Resources.Theme theme2 = omrActivity.getTheme();
        button2.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources2, R.drawable.disabled_button_background, theme2));
    }
}
