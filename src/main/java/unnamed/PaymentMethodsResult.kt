package unnamed

/**
 * The payment sheet's model: the methods it offers, in the order the config gives them, and what a
 * tap on one does. The sheet's heading is its layout's own; no model adds a title, subtitle or
 * info line to it.
 */
class PaymentMethodsResult(
    val items: List<PaymentTypeIconResolver>,
    private val onMethodClick: (PaymentMethod) -> Any?,
) {
    val title: String? = null
    val subtitle: String? = null
    val info: String? = null

    fun onItemClick(item: PaymentTypeIconResolver) {
        onMethodClick(item.type)
    }
}
