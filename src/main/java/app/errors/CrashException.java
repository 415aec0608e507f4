package app.errors;

/** An internal failure of the coroutines machinery (DispatchedTask.handleFatalException): an Error, not to be caught as an exception. */
public final class CrashException extends Error {
    public CrashException(String message, Throwable cause) {
        super(message, cause);
    }
}
