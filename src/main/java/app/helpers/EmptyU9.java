/*
 * Empty final class; EncoderU5 casts its first encode argument to this type.
 */
package app.helpers;

public final class EmptyU9 {
}
