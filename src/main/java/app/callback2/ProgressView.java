/*
 * One call pairs a show flag with a message for progress display.
 */
package app.callback2;

public interface ProgressView extends BaseView {
    void showProgress(boolean show, String message);
}
