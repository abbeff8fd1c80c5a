/*
 * Callback that marks the event's id as selected on the list view, then requests the checkout flow
 * for that id and passes the result to the view's disposables when they exist.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FetchRequestAction(
    private val client: MessageListView<FeatureState, FeatureActions, AstrologersView>,
    private val request: PaywallEvents.Event


) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Throws ClassCastException unless the stored event is an IdEvent.
        val request = request as PaywallEvents.Event.IdEvent
        val id = request.id
        MessageListView.onRequestSelected(client, id)
        client.requireActions().getCheckoutFlow(id, PositionCallback(client))
            .let { client.disposables?.a(it) }
    }
}
