/*
 * Extends BaseView with callbacks that show a Download's details, counts, positions, a result and
 * an error code.
 */
package app.callback2;

import com.tonyodev.fetch2.Download;

public interface TestView extends BaseView {

    void showTestDetails(Download test);

    void showTestCount(int count);

    void showTestPosition(int position);

    /** Pauses the running download with this id. */
    void onPauseDownload(int position);

    void showTestResult(boolean success, String message);

    void showTestError(int errorCode);
}
