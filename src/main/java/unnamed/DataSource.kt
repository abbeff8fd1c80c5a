/*
 * Contract for a purchase screen's data: load starts fetching the given product ids and returns a
 * Disposable that cancels it.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface DataSource {

    fun onSelected(params: PurchaseScreenListener.PurchaseScreenParams)

    fun load(
        productIds: List<String>,
        priceFormatter: PremiumProductsFetcher,
    ): Disposable
}
