/*
 * Forwards a click to the binding's ninth view, taken as a TextView, by calling its callOnClick.
 * That runs the listener set on that view. Both type branches do the same thing.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.binding.ItemLayoutBinding;

public final class ViewClickListener implements View.OnClickListener {
   public final int type;
   public final ItemLayoutBinding binding;

   public ViewClickListener(ItemLayoutBinding binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((TextView)this.binding.ninth).callOnClick();
         return;
      default:
         ((TextView)this.binding.ninth).callOnClick();
      }
   }
}
