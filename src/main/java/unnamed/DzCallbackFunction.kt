/*
 * Wraps a DzCallback as a function value, passing each astrologer straight on.
 */
package unnamed

class DzCallbackFunction(private val callback: DzCallback) : (AstrologerDTO) -> Unit {
        override fun invoke(it: AstrologerDTO) {
            callback(it)
        }
    }
