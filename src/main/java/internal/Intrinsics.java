package internal;

/** The short-named Kotlin checks of y9.g_2 under this name. */
public final class Intrinsics extends y9.g_2 {
    private Intrinsics() {
    }
}
