package app.maas.wire;

/** The fallback encoder of the vision copy: app.helpers.FallbackEncoder (fails naming the type). */
public class FallbackConfig extends app.helpers.FallbackEncoder {
}
