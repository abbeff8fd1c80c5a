package unnamed

/**
 * The special offer of a pricing option: its products and the discount shown, in percent.
 */
class SpecialOffer(
    val products: List<String>,
    val discount: Float?,
)
