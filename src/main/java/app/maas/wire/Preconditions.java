package app.maas.wire;

import oblanex.CoroutineLaunchers;

/** Index checks of the immutable collections (the checks live in CoroutineLaunchers). */
final class Preconditions {
    private Preconditions() {}

    static void checkPositionIndexes(int start, int end, int size) {
        CoroutineLaunchers.checkRange(start, end, size);
    }

    static void checkPositionIndex(int index, int size) {
        CoroutineLaunchers.checkPositionIndex(index, size);
    }

    static void checkElementIndex(int index, int size) {
        CoroutineLaunchers.checkElementIndex(index, size);
    }
}
