package transport;

/** The barcode engine's status enum lookup (number -> value, number + 1; 0 when unknown), also holding Firelog's shared transport factory. */
public final class TransportRegistry {
    /** ML Kit's shared transport factory, made once under this class's lock (app.firelog.FirelogInitializer). */
    public static RegistryFactory factory;

    public static int forNumber(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
