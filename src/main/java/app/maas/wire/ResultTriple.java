package app.maas.wire;

/** Three values that ResultHolder unpacks. */
public final class ResultTriple {
    public Object first;
    public Object second;
    public Object third;
}
