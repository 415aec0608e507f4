/*
 * Extends BaseView with a show and hide pair for a reload control.
 */
package app.callback2;

public interface ReloadView extends BaseView {
    void showReload();

    void hideReload();
}
