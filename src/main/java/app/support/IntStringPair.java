package app.support;

/**
 * Immutable holder pairing an int code with a String label.
 */
public final class IntStringPair {
    public final int code;
    public final String label;

    public IntStringPair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
