/*
 * One click listener serves two adapters, and the constructor used sets its type. The
 * CourseCategoryAdapter2 constructor sets 0: a click passes the category's exam name to that
 * adapter's pdfClickListener.showMessage. The PollOptionAdapter constructor sets 1: a click
 * reports the option's position and its text to the poll adapter's listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.LivePollOptionModel;

public final class OptionClickListener implements View.OnClickListener {
   public final int type;
   public final RecyclerView.Adapter adapter;
   /**
    * Held as Object and cast back in onClick according to type. Each constructor pairs its type
    * with the matching item class, so the cast holds.
    */
   public final Object item;
   public final int position;

   public OptionClickListener(CourseCategoryAdapter2 adapter, CourseCategoryItem item, int position) {
      this.type = 0;
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   public OptionClickListener(PollOptionAdapter adapter, int position, LivePollOptionModel item) {
      this.type = 1;
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((CourseCategoryAdapter2)this.adapter).pdfClickListener.showMessage(((CourseCategoryItem)this.item).getExamCategory());
         return;
      default:
         ((PollOptionAdapter)this.adapter).listener.onOptionSelected(String.valueOf(this.position), ((LivePollOptionModel)this.item).getOption().toString());
      }
   }
}
