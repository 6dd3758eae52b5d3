/*
 * Hands back the same ComponentConfig object on every get(); the unit is fixed at construction and
 * never replaced.
 */
package component;

import di.ValueProvider;

/** Provides the component's configuration unit itself. */
public final class ConfigProvider implements ValueProvider {
    private final ComponentConfig unit;

    public ConfigProvider(ComponentConfig unit) {
        this.unit = unit;
    }

    @Override
    public Object get() {
        return unit;
    }
}
