/*
 * Wraps a ListResponseMapper in an OrderBundle with both remaining fields null.
 */
package unnamed

object StateMapper : (Any) -> Any {

    override fun invoke(value: Any): Any {
        value as ListResponseMapper
        return OrderBundle(value, null, null)
    }
}
