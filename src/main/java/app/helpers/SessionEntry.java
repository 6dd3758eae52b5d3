/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package app.helpers;

public final class SessionEntry {
}
