package holders;

/** Builder slots that ConfigHolder takes its five values from. */
public final class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
