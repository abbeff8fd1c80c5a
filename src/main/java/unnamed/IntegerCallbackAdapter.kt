/*
 * Adapts an IntegerLambdaType to a Kotlin Int function by forwarding each value unchanged.
 */
package unnamed

class IntegerCallbackAdapter(
    val callback: IntegerLambdaType
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        callback.invoke(value)
    }
}
