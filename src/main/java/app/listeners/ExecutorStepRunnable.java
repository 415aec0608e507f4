package app.listeners;

import app.auth.AuthResultHolder;

/**
 * The app's steps that run on an executor with two captured values; the action picks the step.
 * The shrinker had put this class in the lifecycle package; it is the app's own.
 * 16: a token request failed, so the holder's callback gets the failure message.
 */
public final class ExecutorStepRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int action;

    public ExecutorStepRunnable(Object first, Object second, int action) {
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 16:
                ((AuthResultHolder.Callback) this.first).onError((String) this.second);
                return;
            default:
                throw new IllegalArgumentException("Unknown action " + this.action);
        }
    }
}
