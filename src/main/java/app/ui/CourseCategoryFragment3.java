package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseCategoryAdapter4;

/**
 * The exam categories (categories) of the Google Drive courses; a tap on one (ActionClickListener3 kind 12)
 * replaces this list with that category's GoogleDriveCourseFragment.
 */
public class CourseCategoryFragment3 extends Fragment implements CourseCategoryAdapter4.CourseCategoryListener {
    public final List<CourseCategoryItem> categories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new CourseCategoryAdapter4(inflater.getContext(), categories, this));
        return recyclerView;
    }
}
