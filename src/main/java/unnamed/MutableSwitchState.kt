package unnamed

/**
 * A product row that can be checked: its product as its state; withSelected returns a copy
 * checked or not.
 */
interface MutableSwitchState : SubscriptionInfo, Selectable {

    val state: genesis.nebula.model.billing.ProductDetails

    fun withSelected(isSelected: Boolean): MutableSwitchState

    override fun priceInfo(): PriceInfo = details

}
