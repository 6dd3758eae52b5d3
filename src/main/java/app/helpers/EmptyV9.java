/*
 * Empty final class; EncoderV5 casts its first encode argument to this type.
 */
package app.helpers;

public final class EmptyV9 {
}
