/*
 * Holds intro offer values from JSON: offer names, an old price as Float, and an integer discount.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class IntroOfferLikeWebConfigEntity(
    @SerializedName("offer_name")
    val offerName: String,
    @SerializedName("old_offer_name")
    val oldOfferName: String,
    @SerializedName("old_price")
    val oldPrice: Float,
    val discount: Int
)
