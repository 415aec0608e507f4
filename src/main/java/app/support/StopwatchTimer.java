/*
 * A stopwatch based on System.currentTimeMillis. start records the start time. pause stores the
 * elapsed millis and clears running. resume moves the start time back by the stored amount so
 * timing continues from there, and reset zeroes everything.
 */
package app.support;

public final class StopwatchTimer {
    public final int mode;
    public boolean running;
    public long startTime;
    public long elapsedTime;

    public StopwatchTimer(int mode) {
        this.mode = mode;
    }

    public final long frameTimeAt(long divisor) {
        long startTime = this.startTime;
        // Subtracts 529 from the elapsed time, multiplies by 1,000,000, divides by divisor, clamps
        // at zero and adds startTime. Elapsed 1529 with divisor 1,000,000 gives startTime + 1000;
        // divisor 0 throws ArithmeticException.
        return Math.max(0L, (this.elapsedTime - 529L) * 1000000L / divisor) + startTime;
    }

    public final long getElapsedMillis() {
        if (!this.running) {
            // While paused, this rewrites startTime so the result equals the stored elapsed time,
            // such as 4000 after pausing at four seconds.
            this.startTime = System.currentTimeMillis() - this.elapsedTime;
        }
        return System.currentTimeMillis() - this.startTime;
    }

    public final void pause() {
        this.running = false;
        this.elapsedTime = System.currentTimeMillis() - this.startTime;
    }

    public final void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // Hours, minutes and seconds show 0 unless the timer is running. The last part is
                // the total elapsed millis, not a remainder, and reading it can move startTime
                // while paused.
                return new StringBuilder()
                        .append(this.running ? (System.currentTimeMillis() - this.startTime) / 1000 / 60 / 60 : 0L).append(':')
                        .append(this.running ? (System.currentTimeMillis() - this.startTime) / 1000 / 60 % 60 : 0L).append(':')
                        .append(this.running ? (System.currentTimeMillis() - this.startTime) / 1000 % 60 : 0L).append('.')
                        .append(getElapsedMillis())
                        .toString();
            default:
                return super.toString();
        }
    }

    public final void resume() {
        this.running = true;
        this.startTime = System.currentTimeMillis() - this.elapsedTime;
    }

    public final void reset() {
        this.running = false;
        this.startTime = 0L;
        this.elapsedTime = 0L;
    }
}
