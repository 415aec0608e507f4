/*
 * Keeps a root RelativeLayout, a LinearLayout and a RecyclerView for two layouts. `inflate` builds
 * the variant 1 form from the categorized book layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

public final class RecyclerLayoutBinding {
   public final int variant;

   public final RelativeLayout root;

   public final LinearLayout container;

   public final RecyclerView recyclerView;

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

   /** Inflates the book categories list (root, its empty-state layout and its list). */
   public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      // Inflated detached so the parent's LayoutParams apply. When `attach` is true the view is
      // added here, which needs a non-null parent.
      View view = inflater.inflate(R.layout.fragment_categorized_book, parent, false);
      if (attach) {
         parent.addView(view);
      }
      // `findViewById` returns null rather than throwing for an absent id, so `container` or
      // `recyclerView` can end up null. The three-argument order here selects the variant 1
      // constructor.
      return new RecyclerLayoutBinding((RelativeLayout) view, (LinearLayout) view.findViewById(R.id.no_item_layout),
              (RecyclerView) view.findViewById(R.id.categorized_book_recycler));
   }

   public RelativeLayout getRoot() {
      return root;
   }
}
