/*
 * A click listener that holds a tile, the TileAdapter that owns it and an int type. On a click,
 * every type value, from 0 to 5 and the default, sends the tile's type and title to the adapter's
 * listener through onItemAction. The type field therefore only picks which switch branch runs.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
    public final Tile tile;
    public final TileAdapter owner;
    public final int type;

    public TileClickListener(TileAdapter owner, Tile tile, int type) {
        this.type = type;
        this.owner = owner;
        this.tile = tile;
    }

    @Override
    public void onClick(View view) {
        // All seven branches contain the same call, so the outcome does not depend on type.
        switch (type) {
            case 0: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                // The listener is read from the adapter at click time, so whichever listener the
                // adapter holds when the tap happens is the one called.
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
            case 1: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
            case 2: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
            case 3: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
            case 4: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
            case 5: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
            default: {
                TileAdapter owner = this.owner;
                Tile item = tile;
                owner.listener.onItemAction(item.getType(), item.getTitle());
                break;
            }
        }
    }
}
