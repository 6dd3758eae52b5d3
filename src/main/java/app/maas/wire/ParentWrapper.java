/*
 * Adds to ParentInterface a wrap method that turns an object into a WrappedList.
 */
package app.maas.wire;

public interface ParentWrapper extends ParentInterface {
  WrappedList wrap(Object obj);
}
