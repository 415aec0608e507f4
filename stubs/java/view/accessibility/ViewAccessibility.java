package view.accessibility;

import android.view.View;

/**
 * Stand-in for androidx.core's accessibility-property internals of ViewCompat (package-private in
 * the served core) under the name that view.accessibility's delegates use: a property kept under a
 * view tag id, reported with its content change type, that the framework keeps from its minimum
 * SDK on; and the framework accessors of the pane title (API 28) and state description (API 30).
 */
public final class ViewAccessibility {

    /** One accessibility property of a view. */
    public abstract static class AccessibilityProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        AccessibilityProperty(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract boolean valuesDiffer(Object value1, Object value2);

        public abstract Object readValue(View view);

        public abstract void writeValue(View view, Object value);
    }

    /** The framework's pane title of a view. */
    public static final class PaneTitleAccess {
        static CharSequence getPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        static void setPaneTitle(View view, CharSequence title) {
            view.setAccessibilityPaneTitle(title);
        }
    }

    /** The framework's state description of a view. */
    public static final class StateDescriptionAccess {
        static CharSequence getStateDescription(View view) {
            return view.getStateDescription();
        }

        static void setStateDescription(View view, CharSequence description) {
            view.setStateDescription(description);
        }
    }
}
