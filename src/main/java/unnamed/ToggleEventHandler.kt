/*
 * For payloads that are not closable, applies the title, subtitle and analytic message to the
 * payment presenter and then refreshes its view. Closable payloads are ignored.
 */
package unnamed

class ToggleEventHandler(
    private val store: PaymentPresenter
) : (AnalyticsPayload) -> Unit {

    override fun invoke(pair: AnalyticsPayload) {
        if (!pair.isClosable) {
            store.applyMessage(pair.title, pair.subtitle, pair.analyticMessage)
            PaymentPresenter.refreshView(store)
        }
    }
}
