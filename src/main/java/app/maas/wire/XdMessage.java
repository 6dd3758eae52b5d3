/*
 * Type with no fields or methods, the message type XdProtoEncoder is declared for.
 */
package app.maas.wire;

public final class XdMessage {}
