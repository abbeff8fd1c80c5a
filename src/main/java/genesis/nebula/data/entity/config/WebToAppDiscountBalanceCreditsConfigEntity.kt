/*
 * Gson model of a balance-credit discount offer: one image URL plus a list of products, each with
 * display texts, an old price and offer names.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class WebToAppDiscountBalanceCreditsConfigEntity(
    val products: List<BalanceCreditDiscount>,
    @SerializedName("image_url") val imageUrl: String
) {
    /**
     * Gson fills fields by reflection, so a key missing from JSON can leave even the non-null
     * String fields null at runtime.
     */
    class BalanceCreditDiscount(
        val id: String,
        val title: String,
        @SerializedName("background_image_url") val background: String?,
        @SerializedName("bonus_title") val bonusTitle: String?,
        @SerializedName("old_price") val oldPrice: Float,
        @SerializedName("badge_text") val badgeText: String?,
        @SerializedName("offer_name") val offerName: String,
        @SerializedName("old_offer_name") val oldOfferName: String
    )
}
