/*
 * Wraps a response callback as a Function1, forwarding each response unchanged.
 */
package unnamed

class ResultCallbackAdapter4(private val callback: (Response<Unit>) -> Unit) : Function1<Response<Unit>, Unit> {

    override fun invoke(response: Response<Unit>) {
        callback(response)
    }
}
