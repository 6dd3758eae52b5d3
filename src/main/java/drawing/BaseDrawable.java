package drawing;

/** Base of the drawables of this package. */
public class BaseDrawable {
}
