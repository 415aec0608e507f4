/*
 * Binds a download row whose label text is copied into a TextView on the next binding pass.
 * setText stores the text and sets dirty bit 0x1, and the constructor starts with bit 0x2. D3
 * takes and clears all flags under the object lock and updates the label when either bit was set.
 * F3 reports whether any flag is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.acharya.classes.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadBinding extends DownloadBaseBinding {

  /**
   * The constructor reads index 2 of the bindings array as the MaterialButton and index 3 as the
   * ProgressBar, matching these entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, but the constructor overwrites it with 2 before any binding pass.
   */
  public long flags = -1L;
  public final TextView labelView;

  static {
    sViewsWithIds.put(R.id.btn_download, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  public DownloadBinding(View root) {
    this(root, ViewDataBinding.I3(root, 4, sViewsWithIds));
  }

  private DownloadBinding(View root, Object[] bindings) {
    super(root, (MaterialButton) bindings[2]);
    ProgressBar progressBar = (ProgressBar) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    // Tags the root with this binding under R.id.dataBinding, so code holding the view can read
    // the binding back with getTag(R.id.dataBinding).
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 marks the first pass, so D3 updates the label even if setText was never called;
        // in that case the label receives a null text.
        flags = 2L;
    }
    J3();
  }

  @Override
  public final void D3() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = flags;
      flags = 0L;
    }
    String text = this.text;
    // Example: right after construction flags is 2, and 2 & 3 = 2, so the label is updated. That
    // pass leaves flags at 0, and a later setText makes it 1, which again matches the mask.
    if ((dirtyFlags & 0x3L) != 0L) {
      adapters.BindingAdapters.setText(this.labelView, text);
    }
  }

  @Override
  public final boolean F3() {
    synchronized(this) {
      if (flags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
        flags |= 0x1L;
    }
    i3();
    J3();
  }
}
