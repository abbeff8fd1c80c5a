/*
 * Passes when source is enabled or state.status equals 3; the argument is ignored.
 */
package unnamed

class ActiveFilter(
    private val source: StatusFilter,
    private val state: OrdersState
) : Function1<OrderStatusState, Boolean> {
    override fun invoke(statusState: OrderStatusState): Boolean =
        source.isEnabled || state.status == 3
}
