package unnamed

import java.util.concurrent.Callable

/**
 * With no birth date there is nothing to update: the step completes at once.
 */
class MissingBirthDateFallback(private val kind: Int) : Callable<Unit> {

    override fun call() = Unit
}
