/*
 * Shows a list of ComboModel items as cards built from element_combo, each with a title, three
 * feature lines, a description and an image loaded through the activity. Tapping the card opens an
 * OptionsMenu for that combo, and the buy button goes to an ActionClickListener2 built around the
 * holder. The adapter keeps the caller's list itself rather than a copy, so its count and its
 * bound rows follow whatever that list holds when RecyclerView asks.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import listeners.OptionsMenu;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.ComboModel;

import app.layout.ViewInflater;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<ComboModel> combos;

    /**
     * The list is raw, so it must hold only ComboModel items; the element type is first checked
     * when onBindViewHolder reads an item.
     */
    public ComboAdapter(Activity activity2, List list) {
        this.combos = list;
        this.activity = activity2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder wraps a new element_combo view; attachToRoot is false because RecyclerView
        // adds the view to its parent itself.
        return new ComboViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_combo, viewGroup, false));
    }

    
       @Override
       public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
           // The cast holds because onCreateViewHolder only ever returns a ComboViewHolder.
           final ComboViewHolder comboViewHolder = (ComboViewHolder) holder;
           final ComboModel comboModel = combos.get(i);
           comboViewHolder.nameText.setText(comboModel.getTitle());
           comboViewHolder.feature1Text.setText(comboModel.getFeature1());
           comboViewHolder.feature2Text.setText(comboModel.getFeature2());
           comboViewHolder.feature3Text.setText(comboModel.getFeature3());
           comboViewHolder.descriptionText.setText(comboModel.getDescription());
           AppUtils.loadImageWithPlaceholder(activity, comboViewHolder.thumbnail, comboModel.getImageLink());
           // Both click listeners are replaced on every bind, so a recycled card always acts on
           // the combo now at this position.
           comboViewHolder.cardView.setOnClickListener(new OptionsMenu(this, comboModel, 14));
           // A price of "-3" hides the buy button; any other price shows it again, so a recycled
           // holder does not keep it hidden. getPrice must not be null.
           if (comboModel.getPrice().equals("-3")) {
               comboViewHolder.buyButton.setVisibility(8);
           } else {
               comboViewHolder.buyButton.setVisibility(0);
           }
           comboViewHolder.buyButton.setOnClickListener(new ActionClickListener2(comboViewHolder, 7));
       }
    
       /**
        * An inner class, so each holder carries a reference to its adapter.
        */
       public final class ComboViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView descriptionText;
        public TextView feature1Text;
        public TextView feature2Text;
        public TextView feature3Text;
        public Button buyButton;
        public TextView nameText;
        public ImageView thumbnail;

        public ComboViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(R.id.combo_cardview);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.nameText = (TextView) view.findViewById(R.id.name);
            TextView textView = (TextView) view.findViewById(R.id.view_details);
            this.feature1Text = (TextView) view.findViewById(R.id.feature_1);
            this.feature2Text = (TextView) view.findViewById(R.id.feature_2);
            this.feature3Text = (TextView) view.findViewById(R.id.feature_3);
            this.descriptionText = (TextView) view.findViewById(R.id.description);
            this.buyButton = (Button) view.findViewById(R.id.combo_button);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the caller must call the notify methods after changing the
        // list.
        return this.combos.size();
    }
}
