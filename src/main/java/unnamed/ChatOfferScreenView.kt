/*
 * Single-method callback that receives a LabeledValue result and can be written as a lambda.
 */
package unnamed

fun interface ChatOfferScreenView {
    fun onResult(value: LabeledValue)
}
