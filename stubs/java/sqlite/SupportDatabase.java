package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase (not served), the database type that
 * app.runner.DatabaseHolder implements; the build calls none of its members.
 */
public interface SupportDatabase {
}
