/*
 * Gson-shaped offer settings with an enabled flag and current and previous offer names.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class KeenOfferConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("offer_name")
    val offerName: String,

    @SerializedName("old_offer_name")
    val oldOfferName: String,
)
