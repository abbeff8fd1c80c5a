/*
 * Runs an IdEvent: it applies the id to the view model, connects through the interactor with a
 * PositionCallback, and keeps the connection for later disposal.
 */
package unnamed

class ConnectAction(
    private val viewModel: PaywallViewModel<PaywallState, PaywallInteractor, PaywallEffect>,
    private val action: PaywallEvents.Event,
) : () -> Unit {

    override fun invoke() {
        // Any event other than IdEvent throws ClassCastException here.
        val event = action as PaywallEvents.Event.IdEvent
        val id = event.id
        PaywallViewModel.applyId(viewModel, id)
        val interactor = viewModel.getInteractor()
        val callback = PositionCallback(viewModel)
        val connection = interactor.connect(event.id, callback)
        // When disposables is null, the connection is not stored anywhere.
        viewModel.disposables?.add(connection)
    }
}
