package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * A stream's step, a mapping or an error handler, that runs [action]; the id tells the steps of one
 * screen apart and does nothing else.
 */
class IndexedCallback<T : Any, R : Any>(val id: Int, private val action: (T) -> R) : Function<T, R>, Consumer<T> {
    override fun apply(value: T): R = action(value)

    override fun accept(value: T) {
        action(value)
    }
}
