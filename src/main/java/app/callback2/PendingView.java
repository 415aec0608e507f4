/*
 * Extends BaseView with one no-argument call for the pending state.
 */
package app.callback2;

public interface PendingView extends BaseView {
    void showPending();
}
