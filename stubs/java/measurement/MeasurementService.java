package measurement;

/** Stand-in for app measurement's remote service interface (IMeasurementService) under the name app.codec files use. */
public interface MeasurementService {
}
