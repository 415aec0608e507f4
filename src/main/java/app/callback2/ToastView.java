/*
 * Extends BaseView with one callback that shows a toast message.
 */
package app.callback2;

public interface ToastView extends BaseView {
    void showToast(String message);
}
