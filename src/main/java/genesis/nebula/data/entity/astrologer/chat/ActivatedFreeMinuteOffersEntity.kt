/*
 * Holds activated free-minute offers, each pairing a bonus id with an expert id read from
 * snake_case JSON keys, and maps the list to X3 and each offer to W3.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName
import unnamed.W3
import unnamed.X3

class ActivatedFreeMinuteOffersEntity(val offers: List<Offer>) {
    class Offer(
        @SerializedName("bonus_id") val id: String,
        @SerializedName("expert_id") val expertId: String,
    ) {
        fun map() = W3(id, expertId)
    }

    fun map() = X3(
        offers.map { it.map() }
    )
}
