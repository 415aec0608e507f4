package io.github.kexanie.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for MathView (io.github.kexanie.library): a WebView that shows a text containing maths as
 * an HTML page. The maths is expected as MathML (&lt;math&gt; tags), which the WebView draws itself,
 * so no script engine is loaded.
 */
public class MathView extends WebView {

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Prepares the view for maths text: JavaScript on and a transparent background. */
    @SuppressLint("SetJavaScriptEnabled")
    public void a() {
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Shows the text, HTML and MathML included, as the body of a page. */
    public void setText(String text) {
        loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head><body>"
                + (text == null ? "" : text) + "</body></html>", "text/html", "utf-8", null);
    }
}
