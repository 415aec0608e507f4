/*
 * Common view callbacks for loading, empty, error, message and graded-result states, which the
 * many view interfaces here build on.
 */
package app.callback2;

public interface BaseView {

    void showEmptyState();

    void showErrorDialog(String title, String message, int accountType);

    void showErrorMessage(String message);

    void showGradedResult(int code, String message, int first, int second,int third);

    void showLoading();

    void showMessageDialog(String message, Boolean isCancelable);

    void showNetworkError();
    void hideLoading();

    /**
     * The default does nothing, so a view that shows no playback need not override it.
     */
    default void updatePlayback(int position, String videoId, int duration, int importantCount, int commentsCount) {
    }
}
