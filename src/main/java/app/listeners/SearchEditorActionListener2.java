package app.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.ui.PdfDownloadFragment;

/**
 * The search key of the downloaded PDFs' search box: the list is filtered by the typed text and
 * the keyboard closes. Other editor actions keep their default handling. Kind 2 is the only kind
 * the app builds.
 */
public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final PdfDownloadFragment fragment;
    public final int kind;

    public SearchEditorActionListener2(PdfDownloadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String query = textView.getText().toString();
        this.fragment.searchQuery = query;
        this.fragment.adapter.filter(query);
        InputMethodManager keyboard = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        return true;
    }
}
