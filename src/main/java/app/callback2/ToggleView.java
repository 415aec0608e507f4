/*
 * Extends BaseView with one callback that sets a toggle on or off.
 */
package app.callback2;

public interface ToggleView extends BaseView {
    void setToggle(boolean isEnabled);
}
