/*
 * Balance screen variants named in config JSON.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Constant names must match LivechatBalanceScreenType, as map converts by name; an unknown JSON
 * value parses to null.
 */
enum class LivechatBalanceScreenTypeConfigEntity {
    @SerializedName("default")
    Default,
    @SerializedName("default_selectable")
    DefaultSelectable,
    @SerializedName("simple_payment")
    SimplePayment,
    @SerializedName("web_to_app")
    WebToApp,
    @SerializedName("intro_offer")
    IntroOffer,
    @SerializedName("intro_offer_simple")
    IntroOfferSimple,
    @SerializedName("one_click_intro_offer")
    OneClickIntroOffer,
    @SerializedName("offer_pallet")
    OfferPallet,
}
