/*
 * Data-binding class for a purchases screen, extending TabsBinding. Its public constructor gathers
 * views indexed through viewIds into an array, and the private one passes slots 1 to 4 to the
 * superclass. dirtyFlags, read and written while synchronized on this, is set to 1 during
 * construction before J3 is called; D3 clears it and F3 reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

public final class PurchaseBinding extends TabsBinding {
    /**
     * Maps each child's resource id to its slot in the array; slot 0 is not listed here and is
     * cast to LinearLayout by the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public PurchaseBinding(View root) {
        this(root, ViewDataBinding.I3(root, 6, viewIds));
    }

    private PurchaseBinding(View root, Object[] objArr) {
        super(root, (TabLayout)objArr[1], (ViewPager)objArr[2], (LinearLayout)objArr[4], (RecyclerView)objArr[3]);
        ImageView noPurchaseImage = (ImageView)objArr[5];
        // -1 sets every bit before the synchronized block narrows the value to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout)objArr[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.J3();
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
            return this.dirtyFlags != 0L;
        }
    }

    static {
        viewIds.put(R.id.my_purchase_tabs, 1);
        viewIds.put(R.id.my_purchase_viewPager, 2);
        viewIds.put(R.id.rv_purchases, 3);
        viewIds.put(R.id.no_purchase_container, 4);
        viewIds.put(R.id.iv_no_purchase, 5);
    }
}
