/*
 * Forwards a tap on a tile to the adapter's listener as onItemAction, with the tile's type and
 * title. Every case of the switch, 0 to 5 and the default, runs the same steps, so the index given
 * to the constructor does not change what a click does.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

import app.checks.Checks;

public final class TileClickListener2 implements View.OnClickListener {
    /**
     * Chooses a case in onClick. Any int is accepted; values outside 0 to 5 go to default, with
     * the same effect.
     */
    public final int index;
    public final TileAdapter adapter;
    public final Tile tile;

    /**
     * The adapter and the tile are held as given, so one listener instance serves exactly one
     * tile.
     */
    public TileClickListener2(TileAdapter tileAdapter, Tile tile, int i) {
        this.index = i;
        this.adapter = tileAdapter;
        this.tile = tile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case checks the adapter and the tile with Checks.checkNotNull, then reads type and
        // title from the tile at click time.
        switch (this.index) {
            case 0: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                // The listener is looked up on the adapter when the click happens, so replacing
                // adapter.listener later also affects taps on tiles already bound.
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
            case 1: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
            case 2: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
            case 3: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
            case 4: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
            case 5: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
            default: {
                TileAdapter tileAdapter = this.adapter;
                Tile item = this.tile;
                Checks.checkNotNull(tileAdapter, "this$0");
                Checks.checkNotNull(item, "$item");
                tileAdapter.listener.onItemAction(item.getType(), item.getTitle());
                return;
            }
        }
    }
}
