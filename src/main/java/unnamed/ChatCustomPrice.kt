package unnamed

/**
 * Domain model that the mappers turn into ChatCustomPriceEntity.
 */
data class ChatCustomPrice(
    val id: String,
    val price: Float,
    val type: String,
)
