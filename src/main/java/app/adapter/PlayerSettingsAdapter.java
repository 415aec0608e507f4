/*
 * Shows a list of string options, marking the option at selectedIndex with a tick image. All other
 * rows have the tick cleared. showChecks fixes the view type for every row: 1 when true, 0
 * otherwise. Both view types inflate the same layout and bind the same text and tick. They differ
 * only in the click listener class attached to the row root. Because selectedIndex and items are
 * final, the marked row is fixed for the adapter's lifetime.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;

import app.binding.ItemTickBinding;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Always 1. onCreateViewHolder compares viewType against this value to pick the holder class.
    */
   public final int checkedViewType;
   public final PlayerSettingsAdapter.SettingsListener listener;
   /**
    * This is compared with each bound position. A value outside 0 to size−1, such as −1, leaves
    * every row unticked.
    */
   public final int selectedIndex;
   public final boolean showChecks;
   public final List<String> items;

   public PlayerSettingsAdapter(List<String> items, int selectedIndex, boolean showChecks, PlayerSettingsAdapter.SettingsListener listener) {
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.showChecks = showChecks;
      this.listener = listener;
      this.checkedViewType = 1;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // The result does not depend on position, so all rows share one holder class.
      return this.showChecks ? this.checkedViewType : 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The branch is chosen by holder class rather than by view type. The class was fixed when
      // onCreateViewHolder saw the view type.
      if (holder instanceof PlayerSettingsAdapter.CheckedItemHolder) {
         PlayerSettingsAdapter.CheckedItemHolder checkedHolder = (PlayerSettingsAdapter.CheckedItemHolder)holder;
         String value = (String)this.items.get(position);
         ItemTickBinding binding = checkedHolder.binding;
         if (this.selectedIndex == position) {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_tick).into(binding.tickIcon);
         } else {
            // The tick is cleared explicitly because holders are recycled. A row that once showed
            // the selected option would otherwise keep the tick.
            binding.tickIcon.setImageDrawable(null);
         }

         binding.valueView.setText(value);
         // The listener receives the adapter and the option string, not the position.
         binding.getRoot().setOnClickListener(new ViewClickDispatcher(this, value, 6));
      } else {
         PlayerSettingsAdapter.PlainItemHolder plainHolder = (PlayerSettingsAdapter.PlainItemHolder)holder;
         String value = (String)this.items.get(position);
         ItemTickBinding binding = plainHolder.binding;
         if (this.selectedIndex == position) {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_tick).into(binding.tickIcon);
         } else {
            binding.tickIcon.setImageDrawable(null);
         }

         binding.valueView.setText(value);
         binding.getRoot().setOnClickListener(new DispatchingClickListener(this, value, 15));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Any view type other than 1 produces a PlainItemHolder.
      if (viewType == this.checkedViewType) {
         View view = app.util2.SharedHelpers.inflate(parent, R.layout.player_settings_item_layout, parent, false, "inflate(...)");
         holder = new PlayerSettingsAdapter.CheckedItemHolder(view);
      } else {
         View view = app.util2.SharedHelpers.inflate(parent, R.layout.player_settings_item_layout, parent, false, "inflate(...)");
         holder = new PlayerSettingsAdapter.PlainItemHolder(view);
      }

      return holder;
   }

   public final class PlainItemHolder extends RecyclerView.ViewHolder {
      public final ItemTickBinding binding;

      public PlainItemHolder(View view) {
         super(view);
         this.binding = ItemTickBinding.bind(view);
      }
   }

   public final class CheckedItemHolder extends RecyclerView.ViewHolder {
      public final ItemTickBinding binding;

      public CheckedItemHolder(View view) {
         super(view);
         this.binding = ItemTickBinding.bind(view);
      }
   }

   /**
    * Declares no methods here. An instance is only stored in the listener field.
    */
   public interface SettingsListener {
   }
}
