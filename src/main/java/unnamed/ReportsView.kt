/*
 * View contract for loading and enabled flags, filter binding and item building, where building
 * returns a Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface ReportsView : BaseContract {

    fun setLoading(isLoading: Boolean)

    fun setEnabled(isEnable: Boolean)

    fun bindFilters(priceData: PriceInfo, filtersData: OfferAction)

    fun buildItems(items: List<Any>): Disposable
}
