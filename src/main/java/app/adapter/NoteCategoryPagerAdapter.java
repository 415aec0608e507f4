/*
 * Supplies one NoteFragment page per note category, each created from the category value at that
 * position. FragmentStatePagerAdapter may destroy off-screen pages and call getItem again later,
 * and each call builds a fresh fragment.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

import app.ui.NoteFragment;

public final class NoteCategoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count follows this list's size; elements are assumed to be NoteCategoryModel because
     * the constructor takes a raw ArrayList.
     */
    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(FragmentManager fragmentManager, ArrayList categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new NoteFragment(categories.get(position).getCategory());
    }
}
