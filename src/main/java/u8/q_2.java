package u8;

/** Shrunk name of the barcode engine's calendar date-time result (year, month, day, hours, minutes, seconds, UTC). */
public abstract class q_2 {
    public abstract int B();

    public abstract int z();

    public abstract int w();

    public abstract int x();

    public abstract int y();

    public abstract int A();

    public abstract boolean E();
}
