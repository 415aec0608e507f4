package tc;

/** Stand-in for a Dagger provider under a shrunk package (tc): create() gives the instance it provides. */
public interface Provider {
    Object create();
}
