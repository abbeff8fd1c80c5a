/*
 * A contract for a payment source: whether it is available, an optional state value, and a
 * purchase request that returns its Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface PaymentGateway {
    val isAvailable: Boolean

    fun getStateStream(): ZodiacSign2?

    fun requestPurchase(
        updater: ZodiacListUpdater,
        logger: (Throwable) -> Unit
    ): Disposable
}
