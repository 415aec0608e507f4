package m9;

/**
 * Stand-in for ExoPlayer's ParsableByteArray under its shrunk name (m9): a byte buffer of the given
 * size whose array app.codec.LongVector reads into directly (the served class keeps it private).
 */
public final class ByteBuffer {
    public final byte[] data;

    public ByteBuffer(int limit) {
        this.data = new byte[limit];
    }
}
