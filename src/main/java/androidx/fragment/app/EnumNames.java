package androidx.fragment.app;

/**
 * Names of the my-spot types, which the register screen keeps as ints (1 MYSPOT, 2 MYHOME, 3 MYCOMPANY).
 */
public final class EnumNames {
    private EnumNames() {
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "MYSPOT";
            case 2:
                return "MYHOME";
            case 3:
                return "MYCOMPANY";
            default:
                throw new IllegalArgumentException("my-spot type " + type);
        }
    }
}
