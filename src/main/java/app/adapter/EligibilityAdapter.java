/*
 * Lists eligibility entries as rows, each showing a title and a prepare button. Row backgrounds
 * alternate between two colours. The adapter reads the list it was given on every call, so any
 * change to that list must be followed by an adapter notification. Each holder resolves its three
 * views once with findViewById. If the layout lacks one of them, binding fails with a
 * NullPointerException.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.EligibilityListModel;

import java.util.List;

import app.listeners.IndexedClickListener2;

public final class EligibilityAdapter extends RecyclerView.Adapter {
   public Context context;
   public List<EligibilityListModel> eligibilityList;

   public EligibilityAdapter(Context context, List<EligibilityListModel> eligibilityList) {
      this.context = context;
      this.eligibilityList = eligibilityList;
   }

   @Override
   public final int getItemCount() {
      return this.eligibilityList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      EligibilityAdapter.EligibilityHolder eligibilityHolder = (EligibilityAdapter.EligibilityHolder)holder;
      eligibilityHolder.titleText.setText(((EligibilityListModel)this.eligibilityList.get(position)).getTitle());
      // The listener captures the position as of this bind. A later rebind replaces it.
      eligibilityHolder.prepareButton.setOnClickListener(new IndexedClickListener2(this, position, 3));
      // Alternate row backgrounds
      if (position % 2 == 0) {
         eligibilityHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
      } else {
         eligibilityHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The parent is passed for layout params only; attachToRoot is false because RecyclerView
      // adds the view itself.
      return new EligibilityAdapter.EligibilityHolder(LayoutInflater.from(this.context).inflate(R.layout.new_eligibility_response_list_item, parent, false));
   }

   public final class EligibilityHolder extends RecyclerView.ViewHolder {
      public RelativeLayout rowLayout;
      public TextView titleText;
      public Button prepareButton;

      public EligibilityHolder(View view) {
         super(view);
         this.titleText = (TextView)view.findViewById(R.id.listViewTitle);
         this.rowLayout = (RelativeLayout)view.findViewById(R.id.layout);
         this.prepareButton = (Button)view.findViewById(R.id.prepareNow);
      }
   }
}
