/*
 * Single start callback; it does not extend BaseView.
 */
package app.callback2;

public interface StartableView {
    void start();
}
