package v7;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * Stand-in for ExoPlayer's ExtractorInput under a shrunk name (v7): readFully fills length bytes of
 * target from offset, or returns false at the end of input when allowEndOfInput is set.
 */
public interface ExtractorInput extends ExtractorInputReader {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedIOException;
}
