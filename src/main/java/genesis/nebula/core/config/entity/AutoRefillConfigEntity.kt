/*
 * Holds the auto-refill settings read from JSON. Each @SerializedName gives the JSON key for its
 * property, and option, which has no annotation, is read from a key of its own name. The nested
 * Increase object is read from the increase_config key.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property has a non-null Kotlin type. offerPackages and proposeOffer stay raw strings and
 * are not turned into typed models here.
 */
class AutoRefillConfigEntity(
    val option: String,
    @SerializedName("payments_count_to_show_autorefill") val paymentCount: Int,
    @SerializedName("autorefill_count_for_increase") val countToIncrease: Int,
    @SerializedName("popup_price_enable") val popupPriceEnable: Boolean,
    @SerializedName("is_web_like") val isWebLike: Boolean,
    @SerializedName("web_like_settings_amount") val webLikeSettingsAmount: Float,
    @SerializedName("top_up_notification_enable") val topUpNotificationEnable: Boolean,
    @SerializedName("increase_config") val increase: Increase,
    @SerializedName("offer_packages") val offerPackages: List<String>,
    @SerializedName("propose_offer") val proposeOffer: String,
    @SerializedName("should_show_banner_for_CDF_users") val shouldShowBannerForCDFUsers: Boolean,
) {

    /**
     * Read from the increase_config object, with its two values under the max_autorefill_sum and
     * max_autorefill_offer keys.
     */
    class Increase(
        @SerializedName("max_autorefill_sum") val maxSum: Float,
        @SerializedName("max_autorefill_offer") val maxAutoRefillOffer: String
    )
}
