/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.maas.wire;

public final class Session {}
