/*
 * Empty marker type used to hold a listener that is cast to a narrower type when used.
 */
package app.client.api;

public interface ApiMarker {

}
