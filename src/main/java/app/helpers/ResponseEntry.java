/*
 * Empty final class with no members; TimingEncoder casts its input to it.
 */
package app.helpers;

public final class ResponseEntry {
}
