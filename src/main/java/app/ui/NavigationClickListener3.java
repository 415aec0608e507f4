/*
 * Opens one of three library screens from a LibraryFragment, chosen by the type code. Type 0
 * starts TestSeriesActivity, type 1 starts FreeClassActivity, and any other value starts
 * StudyMaterialActivity with isEBook set to true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import java.util.Objects;

public final class NavigationClickListener3 implements View.OnClickListener {

    public final LibraryFragment host;
    public final int type;

    public NavigationClickListener3(LibraryFragment host, int type) {
        this.type = type;
        this.host = host;
    }


    @Override
    public void onClick(View view) {
        switch (this.type){
            case 0:
                LibraryFragment libraryFragment = this.host;
                int i = LibraryFragment.DEFAULT_FLAG;
                // A null host fails here with NullPointerException before any Intent is built.
                Objects.requireNonNull(libraryFragment);
                // The Intent is built from the host's activity and started through the fragment,
                // so the result is routed back to the fragment.
                libraryFragment.startActivity(new Intent(libraryFragment.getActivity(), TestSeriesActivity.class));
                break;

            case 1:
                LibraryFragment libraryFragment2 = this.host;
                int i2 = LibraryFragment.DEFAULT_FLAG;
                Objects.requireNonNull(libraryFragment2);
                libraryFragment2.startActivity(new Intent(libraryFragment2.getActivity(), FreeClassActivity.class));
                break;

            default:
                LibraryFragment libraryFragment3 = this.host;
                int i3 = LibraryFragment.DEFAULT_FLAG;
                Objects.requireNonNull(libraryFragment3);
                Intent intent = new Intent(libraryFragment3.getActivity(), StudyMaterialActivity.class);
                // Only this branch adds an extra, the boolean isEBook set to true.
                intent.putExtra("isEBook", true);
                libraryFragment3.startActivity(intent);
        }
    }
}
