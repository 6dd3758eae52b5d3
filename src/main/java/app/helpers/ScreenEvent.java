/*
 * Empty final class; the language gives it only a public no-argument constructor.
 */
package app.helpers;

public final class ScreenEvent {
}
