package unnamed

class BalanceActionHandler(val coordinator: ChatFlowCoordinator, val balanceState: BalanceState) :
  (Any?) -> Any
{
  override fun invoke(p1: Any?): Any = (p1 as OrderStatusState)
    .let { state ->
      val orderId = state.orderStatus.details.orderId?.takeIf { _ -> balanceState.isActive }
      orderId?.let {
        y29(
          s29(coordinator.paymentUseCase.repository.loadBalance(true), BalanceRefreshAction(coordinator)),
          OrderStatusMapper(state)
        )
      } ?: w29(OrderStatusSupplier(state, 15), 0)
    }
}
