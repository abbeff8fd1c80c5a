package unnamed

import io.reactivex.functions.Function

/**
 * A birth date the back end did not take ends the step as done (kind 0).
 */
class CreateUserErrorHandler(private val kind: Int) : Function<Throwable, Unit> {

    override fun apply(error: Throwable) = Unit
}
