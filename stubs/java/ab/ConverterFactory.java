package ab;

/**
 * Stand-in for a measurement-internal supplier under a shrunk name (ab), as
 * analytics.resources.ResourceAttrs and app.util.CompatUtils implement it: zza() supplies one
 * value, such as the current value of a measurement flag.
 */
public interface ConverterFactory {
    Object zza();
}
