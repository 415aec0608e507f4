package vc;

/**
 * Stand-in for a library-internal executor type under its shrunk package vc, as
 * app.codec.ValueHolder (kind 8) keeps one together with a main-thread Handler.
 */
public class MainHandler {
}
