/*
 * Callback that calls map with the stored key on the bundle, resolved within the owner's scope.
 */
package unnamed

class KeyMapper(
    private val owner: PaymentMapper,
    private val key: String
) : Function1<OrderBundle, Any?> {
    override fun invoke(bundle: OrderBundle): Any? = owner.run { bundle.map(key) }
}
