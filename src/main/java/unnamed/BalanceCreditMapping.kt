package unnamed

import genesis.nebula.model.remoteconfig.BalanceCredit


/**
 * A credits pack of the remote config as the balance screen lists it.
 */
fun BalanceCredit.toBalanceCredit() = ProductBadge(
    id = product,
    name = title,
    badgeType = badge,
    product = product,
    rating = value,
    score = price,
    label = bonusId,
    price = price,
)

/**
 * How many credits a dollar buys on the balance screen (1: the balance shows in dollars).
 */
fun RemoteConfig.balanceConfig(): Int = balancePricingOptionConfig.creditsMultiplier

/** How many credits a dollar buys, as a paid order's receipt counts them. */
val RemoteConfig.priceMultiplier: Int get() = balanceConfig()
