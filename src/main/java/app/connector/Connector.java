package app.connector;

/**
 * The analytics connector that other components report through.
 */
public interface Connector {
}
