/*
 * Reports the filter's option as a Typed listing; does nothing without a callback.
 */
package unnamed

class SkipAction(
    private val options: PurchaseOptions,
    private val filter: HoroscopeFilter
) : () -> Unit {
    override fun invoke() {
        options.onSelected?.invoke(ListingType.Typed(filter.option))
    }
}
