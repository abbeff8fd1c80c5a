/*
 * Holds a chat's archive and pin state, read by Gson from snake_case JSON keys.
 */
package ob.co.data.entity.astrologer.chat.getchat

import com.google.gson.annotations.SerializedName

data class ExpertChatExtraDataEntity(
    @SerializedName("is_archived") val isArchived: Boolean?,
    @SerializedName("is_pinned") val isPinned: Boolean?,
    @SerializedName("pin_timestamp") val pinTimestamp: Long?,
)
