/*
 * Binds a list screen's RecyclerView, progress bar and three no-data views. The static map gives
 * each view id a slot in the array that I3 returns. The constructor casts those slots, stores
 * itself as the root's data-binding tag, marks itself dirty and calls J3; D3 then clears the dirty
 * flags and F3 reports whether any remain.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

public final class PreviousListBinding extends AbstractBinding {
    /**
     * Slot 0 is absent from the map yet read as a FrameLayout, so the ids use slots 1 to 5 and the
     * array holds 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rv_previous, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.no_data_layout, 3);
        viewIdMap.put(R.id.no_data_image, 4);
        viewIdMap.put(R.id.no_data_text, 5);
    }

    public PreviousListBinding(View root) {
        super(root);
        final Object[] bindings = ViewDataBinding.I3(root, 6, viewIdMap);
        ImageView noDataImage = (ImageView) bindings[4];
        RelativeLayout noDataLayout = (RelativeLayout) bindings[3];
        TextView noDataText = (TextView) bindings[5];
        ProgressBar progressBar = (ProgressBar) bindings[2];
        RecyclerView rvPrevious = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Written under the same lock that D3 and F3 take, so they see this value.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        J3();
    }

    @Override
    public final void D3() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Right after construction this returns true, since dirtyFlags stays 1 until D3 runs.
     */
    @Override
    public final boolean F3() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
