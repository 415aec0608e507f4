/*
 * Holds the root LinearLayout, a RecyclerView and an included EmptyStateBinding for two layouts
 * that share these three parts.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.EmptyStateBinding;

public final class LiveUpcomingFragmentTab {
   public final int variant;

   public final LinearLayout root;

   public final RecyclerView recyclerView;

   public final EmptyStateBinding decorator;

   public LiveUpcomingFragmentTab(LinearLayout root, RecyclerView recyclerView, EmptyStateBinding decorator) {
      this.variant = 1;
      this.root = root;
      this.recyclerView = recyclerView;
      this.decorator = decorator;
   }

   /**
    * Stores the same three references as the other constructor. Only the argument order and the
    * variant value, 0 instead of 1, differ.
    */
   public LiveUpcomingFragmentTab(LinearLayout root, EmptyStateBinding decorator, RecyclerView recyclerView) {
      this.variant = 0;
      this.root = root;
      this.decorator = decorator;
      this.recyclerView = recyclerView;
   }
}
