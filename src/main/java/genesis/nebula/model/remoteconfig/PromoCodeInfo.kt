package genesis.nebula.model.remoteconfig

/**
 * One promo code the promo-code screen takes (remote key "promocode_config" lists them).
 */
class PromoCodeInfo(
    val code: String,
)
