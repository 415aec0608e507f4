/*
 * Exposes a view's state description as a ViewAccessibility property. Values are compared as text,
 * and they are read and written through ViewAccessibility.StateDescriptionAccess.
 */
package view.accessibility;

import android.text.TextUtils;
import android.view.View;

import com.razorpay.R;

/**
 * A {@link ViewAccessibility.AccessibilityProperty} that handles accessibility state descriptions.
 */
public final class StateDescriptionDelegate
        extends ViewAccessibility.AccessibilityProperty {
    public StateDescriptionDelegate(Class type) {
        // Passes the state-description tag id, the given type and two fixed ints unchanged to the
        // superclass.
        super(R.id.tag_state_description, type, 64, 30);
    }

    @Override
    public final boolean valuesDiffer(Object value1, Object value2) {
        // TextUtils.equals treats two nulls as equal, so null to null counts as no change; a value
        // that is not a CharSequence makes the cast throw.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }

    @Override
    public final Object readValue(View view) {
        return ViewAccessibility.StateDescriptionAccess.getStateDescription(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        // The value must be a CharSequence, or null; anything else fails the cast before the
        // setter runs.
        ViewAccessibility.StateDescriptionAccess.setStateDescription(view, (CharSequence) value);
    }
}
