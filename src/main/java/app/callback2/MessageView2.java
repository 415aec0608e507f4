/*
 * Standalone contract, not extending BaseView, with success and failure message calls.
 */
package app.callback2;

public interface MessageView2 {
    void showSuccess(String message);
    void showFailure(String message);
}
