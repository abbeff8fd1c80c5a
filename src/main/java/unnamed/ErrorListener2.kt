/*
 * Callbacks for auth results, messages, failures and errors that have been handled.
 */
package unnamed

interface ErrorListener2 {

    fun onAuthResult(success: Boolean, section: Section)
    fun onMessage(message: String)
    fun onFailure(throwable: Throwable)
    fun onErrorHandled(throwable: Throwable, isAuthError: Boolean)
}
