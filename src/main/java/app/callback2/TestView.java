package app.callback2;

import app.download.Download;

/**
 * Screen contract for a single test download and its count, position and outcome.
 */
public interface TestView extends BaseView {

    void showTestDetails(Download test);

    void showTestCount(int count);

    void showTestPosition(int position);

    void showTestResult(boolean success, String message);

    void showTestError(int errorCode);
}
