/*
 * Ignores its FontParams argument and always returns the result given at construction.
 */
package unnamed

class FixedResultFunction(
    private val result: OrderStatusState
) : (FontParams) -> OrderStatusState {
    override fun invoke(params: FontParams): OrderStatusState = result
}
