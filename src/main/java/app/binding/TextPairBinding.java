/*
 * Keeps references to a title and a subtitle TextView taken from one row layout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairBinding {
    public final TextView title;

    public final TextView subtitle;

    public TextPairBinding(LinearLayout root, TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
