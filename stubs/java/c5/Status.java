package c5;

/** Stand-in for a library-internal result status under a shrunk package (c5), as app.codec.LongVector starts with it. */
public enum Status {
    SUCCESS
}
