package component;

/** The configuration unit a generated component graph starts from. */
public class ComponentConfig {
}
