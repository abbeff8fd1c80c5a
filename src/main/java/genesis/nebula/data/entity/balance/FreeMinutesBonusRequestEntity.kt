package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

/**
 * Body of the free-minutes bonus claim: the astrologer the minutes are for.
 */
class FreeMinutesBonusRequestEntity(
    @SerializedName("astrologer_id") val astrologerId: String,
    @SerializedName("reference") val reference: String?,
)
