package oc;

/** Stand-in for a Dagger-built object under a shrunk package (oc), made by app.codec.LongVector from what its provider gives. */
public final class SourceFactory {
    public final FirstResult dependency;

    public SourceFactory(FirstResult dependency) {
        this.dependency = dependency;
    }
}
