package app.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import app.callback.ActionRouter;

/**
 * The library page: entries for test series, free classes and e-books (NavigationClickListener3
 * types 0, 1 and 2), PDF notes and subscription courses (NavigationClickListener2 modes 0 and 1). Shortcuts (ShortcutClickListener) open featured videos, course categories and all courses. Pull to refresh (ActionRouter kind 15) rebuilds the entries.
 */
public class LibraryFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public SwipeRefreshLayout swipeRefresh;
    public android.content.Context context;
    private LinearLayout entries;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        swipeRefresh = new SwipeRefreshLayout(context);
        entries = new LinearLayout(inflater.getContext());
        entries.setOrientation(LinearLayout.VERTICAL);
        swipeRefresh.addView(entries);
        swipeRefresh.setOnRefreshListener(new ActionRouter(this, 15));
        refresh();
        return swipeRefresh;
    }

    /** Builds the three entries again and ends a running refresh. */
    public void refresh() {
        entries.removeAllViews();
        int[] titles = {R.string.test_series, R.string.free_classes, R.string.e_books};
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int type = 0; type < titles.length; type++) {
            TextView entry = new TextView(entries.getContext());
            entry.setText(titles[type]);
            entry.setPadding(pad, pad, pad, pad);
            entry.setOnClickListener(new NavigationClickListener3(this, type));
            entries.addView(entry);
        }
        // PDF notes and the subscription courses (NavigationClickListener2 modes 0 and 1).
        int[] more = {R.string.pdf_notes, R.string.subscription_courses};
        for (int mode = 0; mode < more.length; mode++) {
            TextView entry = new TextView(entries.getContext());
            entry.setText(more[mode]);
            entry.setPadding(pad, pad, pad, pad);
            entry.setOnClickListener(new NavigationClickListener2(this, mode));
            entries.addView(entry);
        }
        // Shortcuts: featured videos, course categories, all courses (ShortcutClickListener 0, 1, 2).
        int[] shortcuts = {R.string.featured_videos, R.string.course_categories, R.string.all_courses};
        for (int action = 0; action < shortcuts.length; action++) {
            TextView entry = new TextView(entries.getContext());
            entry.setText(shortcuts[action]);
            entry.setPadding(pad, pad, pad, pad);
            entry.setOnClickListener(new ShortcutClickListener(this, action));
            entries.addView(entry);
        }
        swipeRefresh.setRefreshing(false);
    }
}
