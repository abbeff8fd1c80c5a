package genesis.nebula.model.remoteconfig

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class BalancePricingOptionConfig(
    @com.google.gson.annotations.SerializedName("pricing_option")
    val pricingOption: String = "default",
    /** The credits packs the balance screen sells, in order. */
    @com.google.gson.annotations.SerializedName("credits")
    val credits: List<BalanceCredit> = emptyList(),
    /** How many credits a dollar buys; 1 shows the balance in dollars. */
    @com.google.gson.annotations.SerializedName("credits_multiplier")
    val creditsMultiplier: Int = 1,
)
