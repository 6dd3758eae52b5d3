package di;

/** A provider in a generated component graph (a measurement.ValueProvider). */
public interface ValueProvider extends measurement.ValueProvider {
}
