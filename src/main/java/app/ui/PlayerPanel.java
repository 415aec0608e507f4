package app.ui;

import com.tornevo.core.activity.LivePlayer2Activity;

/** The YouTube live player's screen, as PlayerVisibilityListener reaches it (outer). */
public final class PlayerPanel {
    public final LivePlayer2Activity outer;

    public PlayerPanel(LivePlayer2Activity outer) {
        this.outer = outer;
    }
}
