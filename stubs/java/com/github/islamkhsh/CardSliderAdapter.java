package com.github.islamkhsh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for cardslider's CardSliderAdapter (com.github.islamkhsh): supplies the cards of a
 * CardSliderViewPager. Subclasses create a view holder per card, bind it in bindViewHolder and
 * report the card count; notifyDataSetChanged redraws the pager that shows the cards.
 */
public abstract class CardSliderAdapter {

    // The RecyclerView adapter that the pager shows; it forwards every call to this adapter.
    final RecyclerView.Adapter<RecyclerView.ViewHolder> pagerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = CardSliderAdapter.this.onCreateViewHolder(parent, viewType);
            // A page must fill the pager; the card keeps its margins inside the page.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams old = holder.itemView.getLayoutParams();
            if (old instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) old;
                params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            holder.itemView.setLayoutParams(params);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return CardSliderAdapter.this.getItemCount();
        }
    };

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getItemCount();

    public final void notifyDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
    }
}
