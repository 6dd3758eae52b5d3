package app.helpers;

/**
 * An empty final class declaring no fields, constructors or methods of its own.
 */
public final class PlaceholderMetadata {
}
