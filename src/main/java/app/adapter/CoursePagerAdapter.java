package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.acharya.classes.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.AllCourseFragment;
import app.ui.ComboFragment;
import app.ui.CourseListFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.MyCourseFragment;
import app.util2.AppUtils;

/**
 * Pages of the course tabs of CourseWithSliderFragment, one per tab name in {@link #tabs}, in the
 * same order as the tabs. A tab gets the fragment its name stands for, as in the fragment's
 * single-tab case: combo, my courses, doubts, trending; every other name (all courses and the exam
 * categories) gets an AllCourseFragment carrying {@link #arguments}.
 */
public final class CoursePagerAdapter extends FragmentStateAdapter {
    public List tabs = new ArrayList();
    public Bundle arguments;

    public CoursePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String tabName = (String) tabs.get(position);
        if (tabName.equals(AppUtils.getString(R.string.combo))) {
            return new ComboFragment();
        } else if (tabName.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCourseFragment();
        } else if (tabName.equals(AppUtils.getString(R.string.doubts))) {
            return new CustomDoubtsFragment();
        } else if (tabName.equals(AppUtils.getString(R.string.trending))) {
            return new CourseListFragment();
        }
        Fragment fragment = new AllCourseFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
