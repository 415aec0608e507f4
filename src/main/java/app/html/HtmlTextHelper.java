package app.html;

import android.widget.TextView;

import app.text.HtmlRenderer;

/**
 * Shows HTML text in a TextView (HtmlRenderer) under the name some screens call.
 */
public final class HtmlTextHelper {
    private HtmlTextHelper() {
    }

    public static void setHtml(String html, TextView view) {
        HtmlRenderer.render(html, view);
    }
}
