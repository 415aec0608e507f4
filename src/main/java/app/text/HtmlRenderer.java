package app.text;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows HTML text (course descriptions) in a TextView.
 */
public final class HtmlRenderer {
    private HtmlRenderer() {
    }

    /** Shows the HTML with its formatting; null shows nothing. */
    public static void render(String html, TextView view) {
        view.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
