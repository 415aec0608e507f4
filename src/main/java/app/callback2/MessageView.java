/*
 * Extends BaseView with one callback that shows a plain text message.
 */
package app.callback2;

public interface MessageView extends BaseView {
    void showMessage(String message);
}
