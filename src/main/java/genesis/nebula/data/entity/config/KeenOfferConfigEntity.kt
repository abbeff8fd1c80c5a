/*
 * Holds the keen offer flag, offer name and old price, which arrives as a string, not a number.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class KeenOfferConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("offer_name")
    val offerName: String,
    @SerializedName("old_price")
    val oldPrice: String,
)
