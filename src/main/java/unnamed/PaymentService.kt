/*
 * Declares payment operations that return RxJava Singles: request an order, schedule by a long
 * value, observe state, fetch a price and reset.
 */
package unnamed

import io.reactivex.Single

interface PaymentService {

    fun requestOrder(payment: User, stubData: User?, extraData: String?): Single<*>

    fun scheduleAt(requestData: Long, source: String): Single<*>

    fun observeState(): Single<Unit>

    /**
     * The currency defaults to dollars when the caller leaves it out.
     */
    fun getPrice(
        groupId: String,
        quizSource: User?,
        currency: AttributeSource.CurrencyType.PaymentCurrency = AttributeSource.CurrencyType.PaymentCurrency.Dollars
    ): Single<*>

    fun reset()
}
