/*
 * Empty final class; EncoderU3 casts its first encode argument to this type.
 */
package app.helpers;

public final class EmptyX7 {
}
