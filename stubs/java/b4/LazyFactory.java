package b4;

/**
 * Stand-in for a library-internal factory under its shrunk package b4, as app.codec.ValueHolder
 * (kind 10) uses it: create() makes the value that the holder then keeps.
 */
public interface LazyFactory {
    Object create();
}
