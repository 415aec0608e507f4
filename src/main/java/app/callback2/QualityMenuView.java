/*
 * Extends BaseView with one no-argument call to show a quality menu.
 */
package app.callback2;

public interface QualityMenuView extends BaseView {
    void showQualityMenu();
}
