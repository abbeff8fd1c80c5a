/*
 * Gson-shaped intro offer settings: current offer name, previous offer name and a whole-number
 * discount.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class IntroOfferLikeWebConfigEntity(
    @SerializedName("offer_name")
    val offerName: String,

    @SerializedName("old_offer_name")
    val oldOfferName: String,

    val discount: Int,
)
