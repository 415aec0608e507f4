/*
 * A TimerTask that, on each run, resets the stored version records of three course API keys
 * through ApiVersionStore. After that, isUpdateAvailable returns true for each of them unless its
 * new version is also -1.
 */
package app.support;

import java.util.TimerTask;

public final class ApiVersionResetTask extends TimerTask {
    public final ApiVersionStore cache;

    public ApiVersionResetTask(ApiVersionStore cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        this.cache.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
        this.cache.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
        this.cache.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
    }
}
