/*
 * Implements the payment repository calls by subscribing to RxJava streams from the balance,
 * astrologer and chat use cases and handing each result to the callback passed in. Every method
 * returns its Disposable, so the caller owns the subscription and must dispose it.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerDataSource : AstrologerDataSourceBase(), PaymentRepository2 {

    var repository: AppRequestApi? = null

    /**
     * There is no observeOn here, so the callback runs on whatever thread the balance stream emits
     * on.
     */
    override fun getConfig(): Disposable {
        val balance = balanceUseCase.balance()
        return balance.subscribe(DataSourceCallback(this, 4))
    }

    /**
     * observeOn moves delivery to the Android main thread, so the wrapped payment callback can
     * touch views.
     */
    override fun createPayment(pf: CreatePaymentCallback): Disposable =
        astrologerUseCase.repository.astrologers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LambdaConsumer(16, CreatePaymentHandler(pf)))

    override fun cancelPayment(qf: CancelPaymentCallback): Disposable =
        astrologerChatUseCase.repository.chatSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LambdaAction(28, CancelPaymentHandler(qf)))

    override fun fetchPayments(list: ArrayList<*>, callback: PaymentsCallback): Disposable {
        val pending = astrologerUseCase.repository.astrologersByIds(list)
        val single = pending.observeOn(AndroidSchedulers.mainThread())
        // The first argument handles the list result and the second is the error path; both report
        // to the same callback.
        val observer = single.subscribe(LambdaConsumer(17, ListResultCallback(callback)),
            LambdaAction(29, ErrorResultHandler(callback)),)
        return observer
    }
}
