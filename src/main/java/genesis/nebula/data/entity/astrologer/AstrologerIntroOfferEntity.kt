/*
 * Gson entity for an intro offer, where the JSON key was_used fills isUsed.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

class AstrologerIntroOfferEntity(
    val astrologerId: String?,
    val discount: Int?,
    @SerializedName("was_used")
    val isUsed: Boolean,
)
