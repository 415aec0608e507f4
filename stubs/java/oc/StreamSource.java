package oc;

import tc.Stream2;

/** Stand-in for a Dagger-built object under a shrunk package (oc) that holds a lazily made dependency. */
public final class StreamSource {
    public final Stream2 dependency;

    public StreamSource(Stream2 dependency) {
        this.dependency = dependency;
    }
}
