/*
 * Extends BaseView with one callback that shows a whole error page.
 */
package app.callback2;

public interface ErrorView extends BaseView {

    void showErrorPage();
}
