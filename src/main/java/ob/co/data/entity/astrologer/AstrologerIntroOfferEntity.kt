/*
 * Intro offer data where the JSON key was_used fills isUsed.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

class AstrologerIntroOfferEntity(
    val astrologerId: String?,
    val discount: Int?,
    @SerializedName("was_used") val isUsed: Boolean
)
