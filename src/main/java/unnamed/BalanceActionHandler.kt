/*
 * Maps an order-status state to a Single, reloading the balance first only when an order id exists
 * and the balance state is active.
 */
package unnamed

import io.reactivex.Single

class BalanceActionHandler(val coordinator: ChatFlowCoordinator, val balanceState: BalanceState) :
  (Any?) -> Any
{
  override fun invoke(p1: Any?): Any = (p1 as OrderStatusState)
    .let { state ->
      val orderId = state.orderStatus.details.orderId?.takeIf { _ -> balanceState.isActive }
      orderId?.let {
        coordinator.paymentUseCase.repository.loadBalance(true)
            .doOnSuccess(BalanceRefreshAction(coordinator))
            .map(OrderStatusMapper(state))
      } ?: Single.fromCallable(OrderStatusSupplier(state, 15))
    }
}
