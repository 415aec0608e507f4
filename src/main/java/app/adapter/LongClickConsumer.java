/*
 * Long-click listener that consumes every long press: each of the four shared instances, types 0
 * to 3, returns true. Returning true tells Android the press is handled, so the view does no
 * further long-click handling of its own.
 */
package app.adapter;

import android.view.View;

import app.ui.TestSolutionFragment;

public final class LongClickConsumer implements View.OnLongClickListener {
   /**
    * The instances keep no state except their fixed type, so one of them can be shared by any
    * number of views.
    */
   public static final LongClickConsumer first = new LongClickConsumer(0);
   public static final LongClickConsumer second = new LongClickConsumer(1);
   public static final LongClickConsumer third = new LongClickConsumer(2);
   public static final LongClickConsumer fourth = new LongClickConsumer(3);
   public final int type;

   public LongClickConsumer(int type) {
      this.type = type;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch(this.type) {
      case 0:
      case 1:
      case 2:
         return true;
      default:
         // The constant is read but not used; the result is true whatever it holds.
         int position = TestSolutionFragment.DEFAULT_INDEX;
         return true;
      }
   }
}
