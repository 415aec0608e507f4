/*
 * A SupportStatement that carries a query callback in its public field.
 */
package app.runner;

import sqlite.SupportStatement;

public final class SupportHolder implements SupportStatement {
    public DatabaseConfig.QueryCallback helper;
}
