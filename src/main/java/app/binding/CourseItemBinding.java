/*
 * Binds a course list item. A static map ties seven child IDs to slots in a views array; the
 * constructor hands the cast views to ButtonGroupBinding, tags the root view with this binding and
 * sets the dirty flags. D3 clears those flags and F3 tests them, both under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBinding extends ButtonGroupBinding {
    /**
     * Maps each child view ID to its slot in the views array; slot 0 is not in the map and is cast
     * to MaterialCardView below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set; the constructor sets it to 1 and D3 resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.iv_item_logo, 1);
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.tv_item_name, 2);
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.tv_item_desc, 3);
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.btn_view_course, 4);
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.btn_view_invoice, 5);
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.btn_view_certificate, 6);
        CourseItemBinding.viewIds.put(com.acharya.classes.R.id.btn_download, 7);
    }

    public CourseItemBinding(View view) {
        this(view, ViewDataBinding.I3(view, 8, CourseItemBinding.viewIds));
    }

    private CourseItemBinding(View view, Object[] views) {
        // Superclass arguments are taken by slot, not in slot order: slot 7 (btn_download) comes
        // first, then 6, 4, 5, 1, 3 and 2.
        super(view, (MaterialButton) views[7], (MaterialButton) views[6], (MaterialButton) views[4], (MaterialButton) views[5],
                (ImageView) views[1], (MaterialTextView) views[3], (MaterialTextView) views[2]);
        ((MaterialCardView) views[0]).setTag(null);
        view.setTag(com.acharya.classes.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.J3();
    }

    @Override
    public final void D3() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean F3() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }
}
