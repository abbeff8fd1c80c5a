package genesis.nebula.model.remoteconfig

/**
 * The intro offers (remote key "intro_offer_config"): the one in force is the one whose option
 * equals option.
 */
class IntroOfferOptionConfig(
    val option: String,
    val options: List<IntroOfferConfig>,
)
