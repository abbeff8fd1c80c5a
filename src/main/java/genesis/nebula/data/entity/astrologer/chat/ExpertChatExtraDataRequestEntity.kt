/*
 * Wraps expert chat extra data so Gson serializes it under the "extra_data" key.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class ExpertChatExtraDataRequestEntity(
    @field:SerializedName("extra_data")
    val extraData: ExpertChatExtraDataEntity,
)
