/*
 * Treats two tiles as the same item when their getType() values are equal, and as unchanged when
 * the tiles are equal. A tile that keeps its type but changes other data is therefore reported as
 * an in-place change.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends DiffUtil.ItemCallback<Tile> {
    @Override
    public boolean areContentsTheSame(Tile oldItem, Tile newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Tile oldItem, Tile newItem) {
        return Intrinsics.areEqual(oldItem.getType(), newItem.getType());
    }
}
