package app.maas.wire;

/** Size checks of the immutable collections. */
final class CollectPreconditions {
    private CollectPreconditions() {}

    static void checkNonnegative(int value, String name) {
        ArgumentChecks.requireNonNegative(value, name);
    }
}
