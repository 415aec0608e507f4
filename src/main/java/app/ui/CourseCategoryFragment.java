/*
 * Shows course categories in a RecyclerView, built from a category list cached as JSON in shared
 * preferences. onAttach keeps the context and onDetach clears it. onViewCreated finds the list
 * view, loads the preferences and asks CourseViewModel to fetch the categorized course list,
 * passing this fragment as the MarkerView4 callback. loadCategories reads the cached JSON under
 * "ALL_CATEGORIZED_COURSE_LIST", parses it with Gson and binds a new adapter. It relies on
 * onViewCreated having set preferences and recyclerView, so it must not run before that.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import app.adapter.CourseCategoryAdapter;
import app.callback2.MarkerView4;
import app.util2.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BasePaymentFragment implements CourseCategoryAdapter.CategoryClickListener, MarkerView4 {
    public RecyclerView recyclerView;
    public Context attachedContext;
    public SharedPreferences preferences;
    public ArrayList  categoryNames = new ArrayList();
    public List<CourseCategoryItem> courseCategories = new ArrayList<>();
    public CourseCategoryFragment self;

    public CourseCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final void onDetach() {
        // After detach attachedContext is null, so anything that still uses it, such as the
        // adapter built in loadCategories, would get null.
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;

        recyclerView = view.findViewById(R.id.course_category_rv);
        // The attached context is always set by now, because the fragment lifecycle runs onAttach
        // before onViewCreated.
        preferences = AppUtils.getPrefs(attachedContext);
        preferences.edit();

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // self refers to this same fragment, so the view model gets the MarkerView4 implementation
        // declared on this class.
        courseViewModel.fetchCategorizedCourseList(self);
    }

    public final void loadCategories(){
        Type type = new CategoryListToken().getType();
        courseCategories = new ArrayList<>();
        String CATEGORY_LIST = preferences.getString("ALL_CATEGORIZED_COURSE_LIST", "");
        courseCategories = new Gson().fromJson(CATEGORY_LIST, type);
        // If AppUtils.isListEmpty reports the parsed value empty, it is replaced with a new
        // ArrayList so the adapter is handed a fresh list object.
        if (AppUtils.isListEmpty(courseCategories)) {
            courseCategories = new ArrayList<>();
        }

        // categoryNames is cleared on every load, so repeated calls start from an empty name list.
        categoryNames.clear();
        // A new adapter is built and set on each call, replacing whatever list the RecyclerView
        // showed before.
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(
                attachedContext, courseCategories, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }
}
