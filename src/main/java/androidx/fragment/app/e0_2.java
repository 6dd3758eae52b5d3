package androidx.fragment.app;

/**
 * Project class under its shrunk name: a merged holder of three values. As the view binding of
 * fragment_sharecycle_port_detail_webview: n root, o progress bar, p web view.
 */
public final class e0_2 {
    public Object n;
    public final Object o;
    public Object p;

    /** As ML Kit's telemetry event builder (BarcodeAnalyzer): p holds the image info. */
    public e0_2(int kind) {
        this(null, null, null, kind);
    }

    public e0_2(Object n, Object o, Object p, int kind) {
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
