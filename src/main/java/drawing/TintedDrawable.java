/*
 * A final drawable type that adds no behavior of its own to BaseDrawable.
 */
package drawing;

public final class TintedDrawable extends BaseDrawable {
}
