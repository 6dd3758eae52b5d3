/*
 * An annotation type with no members; the encoders pass Tag.class when building their field-number
 * property maps.
 */
package app.helpers;

public @interface Tag {
}
