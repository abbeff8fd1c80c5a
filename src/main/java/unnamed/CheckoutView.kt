/*
 * Declares the checkout screen operations: showing payment, showing a message and dismissing.
 */
package unnamed

interface CheckoutView : FragmentHelperContract {

    fun showPayment(featureKey: CallbackHolder)

    fun showMessage(message: String)

    fun dismiss()
}
