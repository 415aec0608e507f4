package kg;

/**
 * Stand-in for a library-internal decoder type under its shrunk package kg, as app.codec.ValueHolder
 * (kind 10) names the value that its b4.LazyFactory makes.
 */
public interface Decoder {
}
