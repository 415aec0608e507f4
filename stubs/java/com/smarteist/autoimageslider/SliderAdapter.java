package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for autoimageslider's slider adapter (com.smarteist.autoimageslider): supplies the pages
 * of a SliderView. SliderView asks for one view holder per shown page and binds it to its position.
 */
public abstract class SliderAdapter {

    /** Holds the view of one slider page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract int getCount();
}
