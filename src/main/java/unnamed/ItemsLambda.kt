/*
 * Maps an entity to its items by calling getItems on the invoker with false.
 */
package unnamed

class ItemsLambda(private val invoker: SpreadContentInvoker) : (ParameterizedEntity) -> Iterable<Any> {
    override fun invoke(spread: ParameterizedEntity): Iterable<Any> {
        return invoker.getItems(spread, false)
    }
}
