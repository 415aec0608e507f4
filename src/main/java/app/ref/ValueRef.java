package app.ref;

/**
 * A value that a listener and the code that created it share and may change (for example the
 * rating the user picked in a dialog).
 */
public final class ValueRef {
    public int value;
}
