/*
 * Turns a list of sub-category types into one fragment page each, preceded by an added "All" page.
 * The constructor builds the tab list. getItem creates a fresh fragment, of one of two classes
 * chosen by isListMode, with the category and that page's type as arguments. getPageTitle reuses
 * the type as the tab label.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.SubCategoryType;

import app.ui.CourseSubCategoryFragment;
import app.ui.SubCategoryFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public String category;
    public Boolean isListMode;
    public ArrayList subCategories;

    public SubCategoryPagerAdapter(FragmentManager fm, List<SubCategoryType> subCategories2, String category2, Boolean isListMode2) {
        super(fm);
        this.subCategories = new ArrayList<>();
        this.category = "";
        this.isListMode = isListMode2;
        SubCategoryType allType = null;
        Iterator<SubCategoryType> it = subCategories2.iterator();
        while (true) {
            if (it.hasNext()) {
                SubCategoryType next = it.next();
                // Finds only the first entry whose type matches "all", ignoring case; a null type
                // throws NullPointerException here.
                if (next.getType().equalsIgnoreCase("all")) {
                    allType = next;
                    break;
                }
            } else {
                break;
            }
        }
        // the "All" tab always comes first, so an existing one is dropped from the list
        this.subCategories.add(new SubCategoryType("All"));
        if (allType != null) {
            // Removes the entry from the caller's own list, not from a copy. Example: [all, maths,
            // physics] gives the tabs All, maths, physics.
            subCategories2.remove(allType);
        }
        this.subCategories.addAll(subCategories2);
        this.category = category2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        // isListMode is unboxed here, so a null Boolean throws NullPointerException.
        if (!this.isListMode.booleanValue()) {
            f = new SubCategoryFragment();
        } else {
            f = new CourseSubCategoryFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        bundle.putString("sub_category", ((SubCategoryType) this.subCategories.get(position)).getType());
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getCount() {
        return this.subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SubCategoryType) this.subCategories.get(position)).getType();
    }
}
