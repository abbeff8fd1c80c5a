/*
 * Holds the body of a request that sets the archive flag of one chat, sent as "chat_id" and
 * "archive".
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this type through NetworkArchiveChatRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkArchiveChatRequest(

    @Json(name = "chat_id")
    val chatId: String,

    @Json(name = "archive")
    val isArchived: Boolean,
)
