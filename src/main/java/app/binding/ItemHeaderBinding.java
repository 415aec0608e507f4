/*
 * Holds a container, a title, a list and an included no-network binding for two layouts. The two
 * constructors take the same four types in a different order, and that order alone decides whether
 * variant is 0 or 1.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layouts.NoNetworkBinding;

public final class ItemHeaderBinding {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    public final LinearLayout container;
    public final TextView titleText;
    public final RecyclerView holder;
    public final NoNetworkBinding noNetworkLayout;

    /**
     * Variant 0: the RecyclerView comes before the TextView, which is what lets Java tell this
     * overload from the next one.
     */
    public ItemHeaderBinding(
            LinearLayout container,
            RecyclerView holder,
            TextView titleText,
            NoNetworkBinding noNetworkLayout) {
        this.variant = 0;
        this.container = container;
        this.holder = holder;
        this.titleText = titleText;
        this.noNetworkLayout = noNetworkLayout;
    }

    public ItemHeaderBinding(
            LinearLayout container,
            TextView titleText,
            RecyclerView holder,
            NoNetworkBinding noNetworkLayout) {
        this.variant = 1;
        this.container = container;
        this.titleText = titleText;
        this.holder = holder;
        this.noNetworkLayout = noNetworkLayout;
    }
    }
