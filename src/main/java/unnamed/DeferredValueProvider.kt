/*
 * Computes a value on demand by asking the holder's typeProvider each time and passing the result
 * to refineType, with no caching.
 */
package unnamed

class DeferredValueProvider(
    private val owner: TypeRefiner,
    private val holder: TypeHolder,
) : () -> Any? {

    override fun invoke(): Any? {
        val type = holder.typeProvider.invoke()
        return owner.refineType(type)
    }
}
