/*
 * Extends BaseView with one callback that hides a refresh indicator.
 */
package app.callback2;

public interface RefreshView extends BaseView {
    void hideRefresh();
}
