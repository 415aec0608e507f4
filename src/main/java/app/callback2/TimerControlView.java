/*
 * Timer contract to pause and reset, set a running flag, and query a long duration.
 */
package app.callback2;

public interface TimerControlView extends BaseView {
    void pauseTimer();
    void setTimerRunning(boolean isTimerRunning);
    void resetTimer();
    long getDuration();
}
