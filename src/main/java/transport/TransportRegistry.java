package transport;

/** Shrunk name of the barcode engine's status enum lookup: number -> value (number + 1), 0 when unknown. */
public final class TransportRegistry {
    public static int forNumber(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
