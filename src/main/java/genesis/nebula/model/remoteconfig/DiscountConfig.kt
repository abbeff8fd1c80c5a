package genesis.nebula.model.remoteconfig

/**
 * A paywall's discount (remote config "discount", as DiscountConfigEntity reads it): the product
 * shown as the regular one and the product it is discounted to.
 */
class DiscountConfig(
    val from: String,
    val to: String,
)
