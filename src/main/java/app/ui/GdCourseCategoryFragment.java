/*
 * Shows GD course categories in a RecyclerView, starting from a JSON copy cached in preferences
 * and then switching to the list that CourseViewModel fetches. The adapter is built on the
 * categories list, and an observer refills that same list in place before telling the adapter to
 * redraw. The fragment itself is passed to the adapter as its CourseCategoryListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GdCourseCategoryAdapter;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GdCourseCategoryFragment extends BasePaymentFragment implements GdCourseCategoryAdapter.CourseCategoryListener {
    public RecyclerView categoryRecycler;
    public ArrayList selectedItems = new ArrayList<>();
    public List<CourseCategoryItem> categories = new ArrayList();
    public Context attachedContext;

    @Override
    public void onAttach(@androidx.annotation.NonNull android.content.Context context) {
        super.onAttach(context);
        // Kept from onAttach to onDetach to build the adapter and layout manager; it is null while
        // detached.
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        attachedContext = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup v, Bundle b){
        return inflate.inflate(R.layout.course_category_fragment,v,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryRecycler = view.findViewById(R.id.course_category_rv);

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The list below starts from whatever the preference held when the view was created, and
        // takes the fetched categories once they arrive.
        LiveData<List<CourseCategoryItem>> fetched = courseViewModel.fetchGDCategories();


        Type listType = new CategoryListToken().getType();
        this.categories = new ArrayList<>();
        // Gson parses the cached JSON into a typed list using CategoryListToken. An absent or
        // empty value yields null, which the check below turns into an empty list.
        this.categories = new Gson().fromJson(AppUtils.getPrefs(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), listType);
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        // Earlier selections are dropped every time the view is created again.
        selectedItems.clear();
        GdCourseCategoryAdapter courseCategoryAdapter = new GdCourseCategoryAdapter(attachedContext, categories,this);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(attachedContext));
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setAdapter(courseCategoryAdapter);
        // Bound to the view lifecycle, so updates stop once the view is destroyed. The list is
        // cleared and refilled rather than replaced, which keeps the instance that was passed to
        // the adapter.
        fetched.observe(getViewLifecycleOwner(), list -> {
            categories.clear();
            categories.addAll(list);
            courseCategoryAdapter.notifyDataSetChanged();
        });


    }
}
