/*
 * Callback that receives a token, an optional nonce and a GooglePayResultHandler.
 */
package unnamed

interface ResultCallback14 {
    fun onResult(token: String, nonce: String?, handler: GooglePayResultHandler)
}
