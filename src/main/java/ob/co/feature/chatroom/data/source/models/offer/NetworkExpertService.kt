package ob.co.feature.chatroom.data.source.models.offer

import unnamed.egd

@egd(generateAdapter = true)
internal data class NetworkExpertService(
    val type: String,
    val price: Float,
    val trialMinutes: Int?,
    val discountPrice: Float?,
    val offer: NetworkDiscountOffer?,
)
