/*
 * Job node whose invoke and onCancel both pass the cause, possibly null, to handler.
 */
package unnamed

class ThrowableCallback3(val handler: (Throwable?) -> Unit) : JobNodeBase(), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun onCancel(cause: Throwable?) {
        handler(cause)
    }
}
