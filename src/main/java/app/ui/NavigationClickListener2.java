/*
 * Click listener for a LibraryFragment that opens one of two screens: mode 0 starts
 * PDFNotesDynamicActivity and any other mode starts SubscriptionCoursesActivity. Each Intent uses
 * the fragment's host activity as its context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;

import java.util.Objects;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final LibraryFragment owner;

    public NavigationClickListener2(LibraryFragment libraryFragment, int i2) {
        this.mode = i2;
        this.owner = libraryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.owner;
                int value = LibraryFragment.DEFAULT_FLAG;
                // Fails fast with a NullPointerException if the listener was built without an
                // owner, before any Intent is created.
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
                return;
            default:
                Fragment fragment2 = this.owner;
                int value2 = LibraryFragment.DEFAULT_FLAG;
                Objects.requireNonNull(fragment2);
                fragment2.startActivity(new Intent(fragment2.getActivity(), SubscriptionCoursesActivity.class));
                return;
        }
    }
}
