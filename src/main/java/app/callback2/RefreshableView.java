/*
 * Extends BaseView to show or hide refreshing, and to show a retry.
 */
package app.callback2;

public interface RefreshableView extends BaseView {
    void hideRefreshing();

    void showRefreshing();

    void showRetry();
}
