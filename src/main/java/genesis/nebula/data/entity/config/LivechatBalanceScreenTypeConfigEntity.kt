/*
 * Lists the livechat balance screen variants, each read from JSON by its snake_case string.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * Constant names must match LivechatBalanceScreen, because the mapper converts by name.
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
}
