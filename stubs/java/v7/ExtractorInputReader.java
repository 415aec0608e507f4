package v7;

/** Stand-in for ExoPlayer's extractor input under a shrunk name (v7), the type app.codec.LongVector's reader takes. */
public interface ExtractorInputReader {
}
