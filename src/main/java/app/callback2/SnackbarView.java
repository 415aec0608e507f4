/*
 * One call passing a String for the view to show as a snackbar.
 */
package app.callback2;

public interface SnackbarView extends BaseView {
    void showSnackbar(String s);
}
