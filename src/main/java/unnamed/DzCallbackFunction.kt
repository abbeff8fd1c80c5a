package unnamed

/**
 * Wraps a DzCallback as a function type, passing the item unchanged.
 */
class DzCallbackFunction(private val callback: DzCallback) : (AstrologerDto) -> Unit {
        override fun invoke(it: AstrologerDto) {
            callback(it)
        }
    }
