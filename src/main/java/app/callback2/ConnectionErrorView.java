/*
 * Extends BaseView with a single no-argument call for connection errors.
 */
package app.callback2;

public interface ConnectionErrorView extends BaseView {
    void showConnectionError();
}
