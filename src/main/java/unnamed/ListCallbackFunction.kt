/*
 * Wraps a ListCallback as a function value, passing each offer list straight on.
 */
package unnamed

class ListCallbackFunction(private val callback: ListCallback) : (List<AstrologerRemotePromoOffer>) -> Unit {
        override fun invoke(it: List<AstrologerRemotePromoOffer>) {
            callback(it)
        }
    }
