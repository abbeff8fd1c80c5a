/*
 * Adapts a Float callback into a PriceChange? callback, always passing null.
 */
package unnamed

class FloatCallbackAdapter(private val callback: (PriceChange?) -> Unit) : (Float) -> Unit {

    override fun invoke(value: Float) {
        callback.invoke(null)
    }

}
