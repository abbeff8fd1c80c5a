package unnamed

import java.util.concurrent.Callable

/**
 * The value a chain goes on with where a step has nothing to do; the id tells the call sites apart.
 */
class FallbackSupplier(val id: Int) : Callable<Unit> {
    override fun call() = Unit
}
