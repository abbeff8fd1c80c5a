/*
 * Tells whether an item is a ButtonItem whose model id equals oldValue's model id.
 */
package unnamed

class SameIdPredicate(private val oldValue: Product) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as ButtonItem).model.id == oldValue.model.id
}
