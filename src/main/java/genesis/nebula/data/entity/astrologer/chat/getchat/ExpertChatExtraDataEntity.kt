/*
 * Holds a chat's archive and pin state, read from snake_case JSON keys through Gson. Each field is
 * nullable.
 */
package genesis.nebula.data.entity.astrologer.chat.getchat

import com.google.gson.annotations.SerializedName

data class ExpertChatExtraDataEntity(
    @SerializedName("is_archived")
    val isArchived: Boolean?,
    @SerializedName("is_pinned")
    val isPinned: Boolean?,
    @SerializedName("pin_timestamp")
    val pinTimestamp: Long?
)
