package oblanex;

/** The shared asset-pack component, built once from its context module. */
public final class SharedComponent {
    public final ContextModule module;

    public SharedComponent(ContextModule module) {
        this.module = module;
    }
}
