package tc;

/** Stand-in for Dagger's DoubleCheck under a shrunk package (tc): wrap makes a Lazy that asks the provider once. */
public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static Stream2 wrap(Provider provider) {
        return new Stream2() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = provider.create();
                    made = true;
                }
                return value;
            }
        };
    }
}
