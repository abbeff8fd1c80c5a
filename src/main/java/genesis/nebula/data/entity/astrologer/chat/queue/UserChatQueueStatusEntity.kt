/*
 * Gson model of the user's queue status; every field is nullable, so any JSON key that is absent
 * stays null.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

import com.google.gson.annotations.SerializedName

class UserChatQueueStatusEntity(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("specialist_id") val specialistId: String?,
    @SerializedName("specialist_name") val specialistName: String?,
    @SerializedName("queued_at") val queuedAt: Long?,
)
