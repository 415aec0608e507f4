package adapters;

import android.widget.TextView;

/** The app's data binding adapters: the bound text of a label. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
