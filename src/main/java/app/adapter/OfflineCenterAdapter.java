/*
 * Lists offline centre names in cards. A click on a card passes the adapter and that centre's
 * model to a DispatchingClickListener. onCreateViewHolder inflates offline_center_item and checks
 * that the logo, card and name views exist. It then hands a ready CardItemBinding to
 * OfflineCenterHolder, which only stores it. Binding sets the centre name and attaches the card's
 * listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

import binding.CardItemBinding;
import app.views.ViewFinder;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
   public List<OfflineCenterModel> offlineCenters;
   public Activity activity;

   public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> offlineCenters) {
      this.offlineCenters = offlineCenters;
      this.activity = activity;
   }

   @Override
   public final int getItemCount() {
      return this.offlineCenters.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      OfflineCenterAdapter.OfflineCenterHolder centerHolder = (OfflineCenterAdapter.OfflineCenterHolder)holder;
      OfflineCenterModel model = (OfflineCenterModel)this.offlineCenters.get(position);
      ((TextView)centerHolder.binding.textView).setText(model.getOfflineCenter());
      ((CardView)centerHolder.binding.cardView).setOnClickListener(new DispatchingClickListener(this, model, 10));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_item, parent, false);
      // Tracks which view was being looked up, for the error message
      int missingId = R.id.logo;
      ImageView logo = (ImageView)ViewFinder.findChildViewById(view, R.id.logo);
      if (logo != null) {
         missingId = R.id.offlineCenterCard;
         CardView card = (CardView)ViewFinder.findChildViewById(view, R.id.offlineCenterCard);
         if (card != null) {
            missingId = R.id.offlineCenterName;
            TextView name = (TextView)ViewFinder.findChildViewById(view, R.id.offlineCenterName);
            if (name != null) {
               // The layout root must be a LinearLayout, or this cast throws.
               LinearLayout root = (LinearLayout)view;
               return new OfflineCenterAdapter.OfflineCenterHolder(new CardItemBinding(root, logo, card, name, 11));
            }
         }
      }

      // This is reached only when one of the three lookups returned null.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public final class OfflineCenterHolder extends RecyclerView.ViewHolder {
      public CardItemBinding binding;

      public OfflineCenterHolder(CardItemBinding binding) {
         // The holder's itemView is whatever root the binding reports.
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
