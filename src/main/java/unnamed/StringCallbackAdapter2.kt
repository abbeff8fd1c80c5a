/*
 * A string handler that forwards each string to the wrapped callback.
 */
package unnamed

class StringCallbackAdapter2(val callback: IntegerLambdaType) : (String) -> Unit {
    override fun invoke(s: String) {
        callback.invoke(s)
    }
}
