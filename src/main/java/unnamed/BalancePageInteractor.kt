package unnamed

import io.reactivex.disposables.Disposable

interface BalancePageInteractor {

    /**
     * Loads the store products of these skus and hands them to the consumer.
     */
    fun load(skuIds: List<String>, consumer: BalanceOffersConsumer): Disposable

    /**
     * Receives the screen parameters built from the result.
     */
    fun onResult(params: PurchaseScreenListener.PurchaseScreenParams)
}
