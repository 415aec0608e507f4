package tc;

/** Stand-in for Dagger's Lazy under a shrunk package (tc): the value is made on the first get() and kept. */
public interface Stream2 {
    Object get();
}
