package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteProgram under the name that app.runner.EmptyCallback
 * implements; the build calls none of its members.
 */
public interface SupportProgram {
}
