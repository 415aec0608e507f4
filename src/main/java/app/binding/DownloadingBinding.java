/*
 * Binds the downloading-classes screen from an existing root: it casts each mapped view to its
 * expected type and tags the root with this binding. It also keeps a dirty flag that D3 clears and
 * F3 reads under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadingBinding extends BaseBinding {
   /**
    * IDs map to array slots 1 to 4; the constructor reads slot 0 as the root FrameLayout.
    */
   public static final SparseIntArray idToViewMap = new SparseIntArray();
   /**
    * Starts at -1 and is set to 1 in the constructor before J3 runs, so F3 reports true until D3
    * sets it to 0.
    */
   public long dirtyFlags = -1L;

   static {
      idToViewMap.put(com.acharya.classes.R.id.rv_downloading_classes, 1);
      idToViewMap.put(com.acharya.classes.R.id.no_item_layout, 2);
      idToViewMap.put(com.acharya.classes.R.id.no_corse_image, 3);
      idToViewMap.put(com.acharya.classes.R.id.no_item, 4);
    }

   public DownloadingBinding(View root) {
        super(root);
        Object[] views = ViewDataBinding.I3(root, 5, idToViewMap);
        ImageView noCourseImage = (ImageView) views[3];
        TextView noItemText = (TextView) views[4];
        LinearLayout noItemLayout = (LinearLayout) views[2];
        RecyclerView downloadingList = (RecyclerView) views[1];
        ((FrameLayout) views[0]).setTag(null);
        // The keyed tag lets code holding the root view reach this binding.
        root.setTag(com.acharya.classes.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        J3();
    }

   @Override
   public final void D3() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

   @Override
   public final boolean F3() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }
}
