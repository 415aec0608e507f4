package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Like LiveUpcomingFragmentTab, the two constructors differ only in argument order and variant.
 */
public final class RecyclerLayoutBinding {
   public final int variant;

   public final RelativeLayout root;

   public final LinearLayout container;

   public final RecyclerView recyclerView;

   /**
    * Variant 1 takes the container before the RecyclerView; variant 0 reverses that order.
    */
   public RecyclerLayoutBinding(RelativeLayout root, LinearLayout container, RecyclerView recyclerView) {
      this.variant = 1;
      this.root = root;
      this.container = container;
      this.recyclerView = recyclerView;
   }

   public RecyclerLayoutBinding(RelativeLayout root, RecyclerView recyclerView, LinearLayout container) {
      this.variant = 0;
      this.root = root;
      this.recyclerView = recyclerView;
      this.container = container;
   }
}
