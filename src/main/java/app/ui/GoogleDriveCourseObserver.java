/*
 * Observes a list and, each time a non-null value arrives, shows the fragment's recyclerView,
 * hides its noNetworkLayout and installs a new GoogleDriveCourseAdapter for categoryName. A null
 * value leaves the views unchanged. The host activity is cast to GoogleDriveCourseActivity, so the
 * fragment must run inside one.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.activity.GoogleDriveCourseActivity;

import java.util.List;

public final class GoogleDriveCourseObserver implements Observer {
    public final CourseSubCategoryFragment fragment;
    public final String categoryName;

    public GoogleDriveCourseObserver(CourseSubCategoryFragment fragment, String categoryName){
        this.fragment = fragment;
        this.categoryName = categoryName;
    }
    @Override
    public final void onChanged(Object o) {
        // Raw Observer, so the value arrives as Object. A non-List value fails here with
        // ClassCastException.
        List list = (List) o;
        if (list != null) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.noNetworkLayout.setVisibility(View.GONE);
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) fragment.getActivity();
            // "All" means no category filter
            String category = categoryName.equalsIgnoreCase("All") ? "" : categoryName;
            // Each change builds a new adapter and layout manager, replacing the previous list
            // rather than merging into it.
            GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(activity, fragment, list, category);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false));
            fragment.recyclerView.setAdapter(adapter);
        }
    }
}
