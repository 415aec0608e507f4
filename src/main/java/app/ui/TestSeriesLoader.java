package app.ui;

/**
 * Background work of the test series detail screen (kind 1): fetches the network time that its
 * test list compares start and end times with, as TaskRunnable does for the test title screen. A
 * failed fetch leaves 0, which the list treats as unknown time. Must not run on the main thread.
 */
public final class TestSeriesLoader implements Runnable {
    public final TestSeriesDetailFragment fragment;
    public final int kind;

    public TestSeriesLoader(TestSeriesDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.recyclerAdapter.currentTime = TaskRunnable.networkTime(fragment);
    }
}
