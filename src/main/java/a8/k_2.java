package a8;

/** Firebase Messaging's service starter holder (shrunk name): c is its shared instance. */
public final class k_2 {
    public static Object c;
}
