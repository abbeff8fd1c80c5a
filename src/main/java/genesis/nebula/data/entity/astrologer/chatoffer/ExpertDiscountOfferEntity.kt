/*
 * Gson model of a discount offer with its id, type string, price and an optional display block.
 */
package genesis.nebula.data.entity.astrologer.chatoffer

import com.google.gson.annotations.SerializedName

data class ExpertDiscountOfferEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("display")
    val display: ExpertDiscountDisplayEntity?,
)
