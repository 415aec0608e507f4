package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteStatement under the name that app.runner.SupportHolder
 * implements (the served interface has methods that the holder does not); the build calls none of
 * its members.
 */
public interface SupportStatement {
}
