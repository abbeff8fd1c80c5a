package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkExpertService(
    val type: String,
    val price: Float,
    val trialMinutes: Int?,
    val discountPrice: Float?,
    val offer: NetworkDiscountOffer?,
)
