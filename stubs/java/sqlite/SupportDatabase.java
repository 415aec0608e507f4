package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase under the name that app.runner.DatabaseHolder
 * implements (the served interface has methods that the holder does not); the build calls none of
 * its members.
 */
public interface SupportDatabase {
}
