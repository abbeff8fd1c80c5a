/*
 * For a transaction id, asks the bonus API to apply a transaction with a null reference; on
 * success, runs ApplyRequestFunction with the service, id and listener.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TransactionRequestMapper(
    val service: BonusRepositoryImpl,
    listener: AddContextSource.FreeDollarsBonus
) : Lambda<Any>(1), (String) -> Any {
    val listener: AddContextSource = listener

    override fun invoke(transactionId: String): Any =
        service.api.endpoints.applyTransaction(PaymentTransaction(transactionId, null)).doOnSuccess(ApplyRequestFunction(service, transactionId, listener))
}
