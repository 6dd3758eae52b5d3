package di;

/** A provider in a generated component graph; the same thing as measurement.ValueProvider. */
public interface ValueProvider extends measurement.ValueProvider {
}
