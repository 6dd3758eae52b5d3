package measurement;

/** Marks a measurement component. */
public interface MeasurementHook {
}
