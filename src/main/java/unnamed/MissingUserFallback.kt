package unnamed

import java.util.concurrent.Callable

/**
 * With no user (or user id) there is nothing to update: the step completes at once.
 */
class MissingUserFallback(private val kind: Int) : Callable<Unit> {

    override fun call() = Unit
}
