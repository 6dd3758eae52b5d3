/*
 * Callback that stores its argument in ref; a null or non-Boolean argument makes the cast throw.
 */
package app.ui.actions

import java.util.concurrent.atomic.AtomicReference

class BooleanFieldSetter(val ref: AtomicReference<Boolean?>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        ref.set(value as Boolean)
    }
}
