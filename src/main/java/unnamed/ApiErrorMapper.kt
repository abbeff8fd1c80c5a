package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The error of a user request (kind names it: 9 email, 10 sync, 11 reload) reaches the caller
 * unchanged, on the request's own Single.
 */
class ApiErrorMapper<T : Any>(private val kind: Int) : Function<Throwable, SingleSource<T>> {

    override fun apply(error: Throwable): SingleSource<T> = Single.error(error)
}
