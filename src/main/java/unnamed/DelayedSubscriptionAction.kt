/*
 * Ignores its Unit argument and returns presenter.observeRoom for the stored product.
 */
package unnamed

class DelayedSubscriptionAction(
    val presenter: NebulatalkDirectChatRepository,
    val product: String
) : (Unit) -> Any? {
    override fun invoke(unit: Unit): Any? {
        return presenter.observeRoom(product)
    }
}
