package ab;

/**
 * Stand-in for a measurement trigger registration request under a shrunk name (ab), as
 * app.codec.ValueHolder reads it: the trigger's URI.
 */
public class UriEvent {
    public final String uri;

    public UriEvent(String uri) {
        this.uri = uri;
    }
}
