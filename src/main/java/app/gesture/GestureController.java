package app.gesture;

/**
 * Follows a touch gesture on a view: touchActive is true while a touch is in progress; what a
 * release does and how the view shows its state is up to the concrete controller.
 */
public abstract class GestureController {
    public boolean touchActive;

    public boolean isActive() {
        return touchActive;
    }

    /** Called when the finger is lifted. */
    public abstract void onTouchReleased();

    /** Shows the controller's current state on its view. */
    public abstract void updateUi();
}
