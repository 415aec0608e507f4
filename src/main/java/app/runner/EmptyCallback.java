/*
 * A SupportProgram with no members, expected as ActionRunnable's third query argument.
 */
package app.runner;

import sqlite.SupportProgram;

public final class EmptyCallback implements SupportProgram {
}
