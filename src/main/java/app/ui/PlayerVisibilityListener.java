/*
 * Shows or hides the player overlay on the outer panel's binding as the player reports events. b3
 * sets it to GONE, k and f0 set it back to VISIBLE, and f4 and o2 do nothing.
 */
package app.ui;

public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
    public final PlayerPanel panel;

    public PlayerVisibilityListener(PlayerPanel playerPanel) {
        this.panel = playerPanel;
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void b3() {
        // GONE rather than INVISIBLE, so the overlay also stops taking up layout space.
        this.panel.outer.binding.playerOverlay.setVisibility(8);
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void f4() {
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void k() {
        this.panel.outer.binding.playerOverlay.setVisibility(0);
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void o2() {
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void f0() {
        this.panel.outer.binding.playerOverlay.setVisibility(0);
    }
}
