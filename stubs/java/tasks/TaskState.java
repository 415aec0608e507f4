package tasks;

/** Stand-in for Play services tasks' task implementation: the exception it failed with, kept under its lock. */
public class TaskState {
    public final Object lock = new Object();
    public Exception exception;
}
