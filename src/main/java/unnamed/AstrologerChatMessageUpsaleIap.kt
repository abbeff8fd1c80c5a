package unnamed

/**
 * An in-chat offer of credits from the store: its prices, texts, image and button, and how long
 * the offer lasts ([timerSeconds], 0 for no countdown).
 */
class AstrologerChatMessageUpsaleIap(
    val price: Price,
    val title2: String,
    val description: String,
    val timerSeconds: Int,
    val astrologerName: String?,
    val image: String,
    val btnTitle: String,
    private val action: () -> Unit,
) : ChatComponent {

    /** The offer's credits and discount, at [product]'s price instead of [oldProduct]'s. */
    class Price(val discount: Int, val credits: Float, val product: Product, val oldProduct: Product)

    /** A store product as shown: its price with currency. */
    class Product(val formattedPrice: String)

    fun invokeAction() = action()
}
