/*
 * Extends BaseView with one callback that shows a ping.
 */
package app.callback2;

public interface PingView extends BaseView {

    void showPing();
}
