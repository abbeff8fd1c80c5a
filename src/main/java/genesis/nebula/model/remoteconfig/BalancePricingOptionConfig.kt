package genesis.nebula.model.remoteconfig

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class BalancePricingOptionConfig(
    @com.google.gson.annotations.SerializedName("pricing_option")
    val pricingOption: String = "default",
)
