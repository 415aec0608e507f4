package app.adapter;

// Lazily supplies the diff callback for the test series subject list.
public final class DifferConfigFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Single shared instance; each invoke still builds a new callback.
     */
    public static final DifferConfigFactory instance = new DifferConfigFactory();

    public DifferConfigFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestSeriesSubjectDiffCallback();
    }
}
