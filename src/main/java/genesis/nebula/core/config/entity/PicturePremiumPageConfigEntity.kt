/*
 * Gson-bound config for a picture-based premium page, with each field read from its snake_case
 * JSON key. Several fields come in pairs of a default value and a no-trial variant: image URL,
 * product id and button title. Because it extends PremiumOfferExpirationEntity, the offer
 * expiration and timer format are read from the same JSON object.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

open class PicturePremiumPageConfigEntity(
    @SerializedName("base_image_url") val url: String? = null,
    @SerializedName("base_image_url_no_trial") val urlNoTrial: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("product_id_no_trial") val productIdNoTrial: String? = null,
    @SerializedName("button_title") val buttonTitle: String? = null,
    @SerializedName("button_title_no_trial") val buttonTitleNoTrial: String? = null,
    @SerializedName("picture_name") val pictureName: String? = null,
    @SerializedName("custom_context") val customContext: String? = null,
    @SerializedName("add_context") val addContext: String? = null,
    @SerializedName("timer_seconds") val timeInSeconds: Long? = null,
    @SerializedName("button_color") val buttonColor: String? = null,
    @SerializedName("localized_price_type") val localizedPriceType: LocalizedPriceType? = null,
    val discount: Float? = null,
    val delay: Int = 2000,
) : PremiumOfferExpirationEntity() {

    /**
     * Gson matches the JSON string winback to this constant.
     */
    enum class LocalizedPriceType {
        @SerializedName("winback")
        Winback
    }
}
