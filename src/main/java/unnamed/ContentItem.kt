package unnamed

import genesis.nebula.model.billing.ProductDetails

class ContentItem(
    private val priority: Float,
    private val icon: String,
    private val componentId: ProductDetails,
    private val placeholder: String,
    private val example: String,
    private val title: String
) : BoundedValue {

    /**
     * The interface reads map scale to priority, priceInfo() to componentId and label to icon.
     */
    override val scale: Float get() = priority
    override fun priceInfo(): ProductDetails = componentId
    /**
     * Starts false. It is mutable and not an override.
     */
    var selected = false
    override val label get() = icon
}
