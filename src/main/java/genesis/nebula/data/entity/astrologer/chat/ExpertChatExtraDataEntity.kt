/*
 * Gson-mapped chat flags; each field is nullable, so an absent key stays null instead of false or
 * zero.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class ExpertChatExtraDataEntity(
    @SerializedName("is_archived")
    val isArchived: Boolean?,
    @SerializedName("is_pinned")
    val isPinned: Boolean?,
    @SerializedName("pin_timestamp")
    val pinTimestamp: Long?,
)
