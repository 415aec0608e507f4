package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteQuery under the name app.runner.ActionRunnable
 * (kind 0) gives it: the query's SQL.
 */
public interface SupportQuery {
    String getSql();
}
