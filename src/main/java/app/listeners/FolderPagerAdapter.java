/*
 * Supplies pages to a ViewPager in one of two modes, chosen by kind. In kind 0, fragments holds
 * page title strings, titles holds a shared Bundle, and getItem builds a new fragment by matching
 * each title against localized tab labels. In every other kind, addFragment fills fragments and
 * titles as parallel lists, and the pager reads them back by index.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.acharya.classes.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.FolderCourseContentsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.LiveUpcomingFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class FolderPagerAdapter extends FragmentPagerAdapter {
    public final int kind;
    /**
     * Holds title strings in kind 0 and Fragment objects in other kinds; getCount uses its size
     * either way.
     */
    public final ArrayList fragments = new ArrayList<>();
    // Kind 0 reads this as the arguments bundle, other kinds as the list of page titles.
    public Cloneable titles = new ArrayList<>();

    public FolderPagerAdapter(FragmentManager fm, int i) {
        // Behavior 1 passed to FragmentPagerAdapter means only the visible page's fragment is
        // resumed.
        super(fm, 1);
        this.kind = i;
        // Kind 1 skips this check; every other kind requires a non-null manager.
        if (i != 1) {
            Intrinsics.checkNotNull(fm);
        }
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (kind) {
            case 0:
                // In kind 0 the stored entry is itself the title.
                Object obj = this.fragments.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (CharSequence) obj;
            default:
                // The titles list is indexed in step with fragments because addFragment appends to
                // both together.
                return (CharSequence) ((List) this.titles).get(position);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (kind) {
            case 0:
                Object obj = this.fragments.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String title = (String) obj;
                Fragment fragment;
                // The labels are tested in order by substring, and the first match wins. A title
                // containing both the overview and the live labels gets the detail fragment, and a
                // title matching no label also falls back to that fragment.
                if (StringUtils.contains(title, AppUtils.getString(R.string.new_folder_ui_overview_tile))) {
                    fragment = new FolderCourseDetailFragment();
                    // In kind 0, titles must already hold a Bundle. A null value raises an
                    // uninitialized-property error, and every page receives this same Bundle
                    // instance.
                    Bundle bundle = (Bundle) this.titles;
                    if (bundle != null) {
                        fragment.setArguments(bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                } else if (StringUtils.contains(title, AppUtils.getString(R.string.new_folder_ui_sub_course_tile))) {
                    // Both the sub course label and the content label produce a contents fragment.
                    fragment = new FolderCourseContentsFragment();
                    Bundle bundle2 = (Bundle) this.titles;
                    if (bundle2 != null) {
                        fragment.setArguments(bundle2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                } else if (StringUtils.contains(title, AppUtils.getString(R.string.new_folder_ui_content_tile))) {
                    fragment = new FolderCourseContentsFragment();
                    Bundle bundle3 = (Bundle) this.titles;
                    if (bundle3 != null) {
                        fragment.setArguments(bundle3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                } else if (StringUtils.contains(title, AppUtils.getString(R.string.new_folder_ui_live_tile))) {
                    fragment = new LiveUpcomingFragment();
                    Bundle bundle4 = (Bundle) this.titles;
                    if (bundle4 != null) {
                        fragment.setArguments(bundle4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                } else {
                    fragment = new FolderCourseDetailFragment();
                    Bundle bundle5 = (Bundle) this.titles;
                    if (bundle5 != null) {
                        fragment.setArguments(bundle5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                }
                return fragment;
            default:
                // Other kinds return the stored fragment instance, so the same object is returned
                // for that position each time.
                return (Fragment) this.fragments.get(position);
        }
    }

    /**
     * Appending to both lists in one call keeps index n of the titles aligned with index n of
     * fragments. The cast of titles to List means this method relies on titles being a list.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        ((List) this.titles).add(title);
    }
}
