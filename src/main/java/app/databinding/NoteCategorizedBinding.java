package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import app.layout.EmptyStateBinding;
import app.views.ViewFinder;

/**
 * Holds a note category row (element_note_categorized, from bind) and four two-child layouts
 * built with a variant number (8: the quiz list, 9: the quiz top scorers, 11: the web view screen, 12: a stock
 * tracker row). Fields a variant does not use stay null.
 */
public final class NoteCategorizedBinding {

    // Which layout this binding holds: 0 for a note category row.
    public final int variant;

    public final View root;

    public final View categoryLayout;

    public final View categoryName;

    public final View primaryView;

    public final View secondaryView;

    public final SwipeRefreshLayout swipeRefresh;

    public final WebView webView;

    public final View firstChild;

    public final View secondChild;

    public final EmptyStateBinding noDataLayout;

    public final View quizList;

    /**
     * The two children go to the fields of the given variant, in their order in the layout:
     * 9 primaryView, secondaryView; 11 swipeRefresh, webView; 12 firstChild, secondChild.
     */
    public NoteCategorizedBinding(View root, View first, View second, int variant) {
        this.variant = variant;
        this.root = root;
        this.categoryLayout = null;
        this.categoryName = null;
        this.primaryView = variant == 9 ? first : null;
        this.secondaryView = variant == 9 ? second : null;
        this.swipeRefresh = variant == 11 ? (SwipeRefreshLayout) first : null;
        this.webView = variant == 11 ? (WebView) second : null;
        this.firstChild = variant == 12 ? first : null;
        this.secondChild = variant == 12 ? second : null;
        this.noDataLayout = null;
        this.quizList = null;
    }

    /** Variant 8, the quiz list: its empty-state panel and its list. */
    public NoteCategorizedBinding(View root, EmptyStateBinding noDataLayout, View quizList, int variant) {
        this.variant = variant;
        this.root = root;
        this.categoryLayout = null;
        this.categoryName = null;
        this.primaryView = null;
        this.secondaryView = null;
        this.swipeRefresh = null;
        this.webView = null;
        this.firstChild = null;
        this.secondChild = null;
        this.noDataLayout = noDataLayout;
        this.quizList = quizList;
    }

    private NoteCategorizedBinding(LinearLayout categoryLayout, TextView categoryName) {
        this.variant = 0;
        this.root = categoryLayout;
        this.categoryLayout = categoryLayout;
        this.categoryName = categoryName;
        this.primaryView = null;
        this.secondaryView = null;
        this.swipeRefresh = null;
        this.webView = null;
        this.firstChild = null;
        this.secondChild = null;
        this.noDataLayout = null;
        this.quizList = null;
    }

    public View getRoot() {
        return root;
    }

    /** Binds a note category row: a LinearLayout holding the category's name. */
    public static NoteCategorizedBinding bind(View view) {
        int id = R.id.category_name;
        TextView categoryName = (TextView) ViewFinder.findChildViewById(view, id);
        if (categoryName != null) {
            return new NoteCategorizedBinding((LinearLayout) view, categoryName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
