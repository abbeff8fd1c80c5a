/*
 * Gson response model carrying the number of queued slots.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

import com.google.gson.annotations.SerializedName

class ChatQueueStatusEntity(
    @SerializedName("queued_slots") val queuedSlots: Int,
)
