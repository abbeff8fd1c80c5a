/*
 * Callbacks for a request's start, success and error, none of which carries data.
 */
package unnamed

interface RequestCallback2 {
    fun onSuccess()

    fun onStart()

    fun onError()
}
