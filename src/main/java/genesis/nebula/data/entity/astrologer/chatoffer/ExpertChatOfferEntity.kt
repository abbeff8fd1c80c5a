/*
 * Gson model of one expert chat offer, holding the offer type, price and the optional discount
 * price, trial minutes and nested discount offer.
 */
package genesis.nebula.data.entity.astrologer.chatoffer

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields are left null by Gson when the JSON omits them.
 */
class ExpertChatOfferEntity(
    @SerializedName("type")
    val type: ExpertChatOfferTypeEntity,
    @SerializedName("price")
    val price: Float,
    @SerializedName("discount_price")
    val discountPrice: Float?,
    @SerializedName("trial_minutes")
    val trialMinutes: Int?,
    @SerializedName("offer")
    val offer: ExpertDiscountOfferEntity?,
)
