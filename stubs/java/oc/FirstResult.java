package oc;

/** Stand-in for the dependency a Dagger provider in app.codec.LongVector gives, under a shrunk package (oc). */
public interface FirstResult {
}
