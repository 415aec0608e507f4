/*
 * Carries the query callback that both runnables' query branches invoke.
 */
package app.runner;

import sqlite.SupportDatabase;

public final class DatabaseHolder implements SupportDatabase {
    public DatabaseConfig.QueryCallback helper;
}
