/*
 * Empty final class; EncoderX2 casts its first encode argument to this type.
 */
package app.helpers;

public final class EmptyX9 {
}
