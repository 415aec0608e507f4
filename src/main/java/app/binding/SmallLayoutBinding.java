/*
 * Holds a RelativeLayout root, a row LinearLayout and a RecyclerView for two layouts, marked kind
 * 1 by the five-argument constructor and kind 0 by the three-argument one.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SmallLayoutBinding {

    // Selects which layout this instance wraps
    public final int kind;

    public final RelativeLayout rootView;

    public final LinearLayout row;

    public final RecyclerView list;

    public SmallLayoutBinding(RelativeLayout rootView, ImageView listSubTitle, TextView listText, LinearLayout row,
            RecyclerView list) {
        this.kind = 1;
        this.rootView = rootView;
        this.row = row;
        this.list = list;
    }

    /**
     * Kind 0 fills the same three fields as kind 1, so kind is the only way to tell the two
     * layouts apart.
     */
    public SmallLayoutBinding(RelativeLayout rootView, LinearLayout row, RecyclerView list) {
        this.kind = 0;
        this.rootView = rootView;
        this.row = row;
        this.list = list;
    }
}
