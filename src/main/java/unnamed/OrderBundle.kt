/*
 * Holds an order together with its optional payment config and payment store.
 */
package unnamed

class OrderBundle(
    val order: IdentifiedTypedItem,
    val paymentConfig: ChatMessageGroup?,
    val paymentStore: OrderLink?
)
