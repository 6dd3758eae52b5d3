package u8;

/** The barcode engine's calendar date-time result: B year, z month, w day, x hours, y minutes, A seconds, E whether UTC. */
public abstract class q_2 {
    public abstract int B();

    public abstract int z();

    public abstract int w();

    public abstract int x();

    public abstract int y();

    public abstract int A();

    public abstract boolean E();
}
