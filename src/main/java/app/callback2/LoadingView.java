/*
 * Extends BaseView with a show and hide pair for a full loading page.
 */
package app.callback2;

public interface LoadingView extends BaseView {
    void hideLoadingPage();

    void showLoadingPage();
}
