package app.player;

/**
 * Takes one value, typically a listener that an event is given to.
 */
public interface EventConsumer {
    void accept(Object value);
}
