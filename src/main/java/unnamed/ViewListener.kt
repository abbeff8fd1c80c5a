/*
 * Callbacks for picking a PaymentMethodsResult option or for dismissing.
 */
package unnamed

interface ViewListener {
    fun onOptionSelected(option: PaymentMethodsResult)

    fun onDismiss()
}
