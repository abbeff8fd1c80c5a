/*
 * Function adapter that passes each TokenInfo unchanged to the wrapped callback.
 */
package unnamed

class TokenInfoCallbackWrapper(
    private val callback: SelectionCallbackAdapter,
) : (TokenInfo) -> Unit {
    override fun invoke(tokenInfo: TokenInfo) {
        callback.invoke(tokenInfo)
    }
}
