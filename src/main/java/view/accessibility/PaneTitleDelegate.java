/*
 * Exposes a view's pane title as a ViewAccessibility property. Values are compared as text, and
 * they are read and written through ViewAccessibility.PaneTitleAccess.
 */
package view.accessibility;

import android.text.TextUtils;
import android.view.View;

import com.razorpay.R;

/**
 * A {@link ViewAccessibility.AccessibilityProperty} that handles accessibility pane titles.
 */
public final class PaneTitleDelegate
        extends ViewAccessibility.AccessibilityProperty {
    public PaneTitleDelegate(Class type) {
        // Passes the pane-title tag id, the given type and two fixed ints unchanged to the
        // superclass.
        super(R.id.tag_accessibility_pane_title, type, 8, 28);
    }

    @Override
    public final boolean valuesDiffer(Object value1, Object value2) {
        // TextUtils.equals treats two nulls as equal, so null to null is no change; a value that
        // is not a CharSequence makes the cast throw.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }

    @Override
    public final Object readValue(View view) {
        return ViewAccessibility.PaneTitleAccess.getPaneTitle(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        // The value must be a CharSequence, or null; anything else fails the cast before the
        // setter runs.
        ViewAccessibility.PaneTitleAccess.setPaneTitle(view, (CharSequence) value);
    }
}
