package measurement;

/**
 * Stand-in for app measurement's delayed runnable under the name app.codec.DeferredTask uses:
 * scheduledTime is when it was posted (0 once it ran or was cancelled), runTask the work it does.
 */
public abstract class DelayedTask {
    public volatile long scheduledTime;

    public abstract void runTask();
}
