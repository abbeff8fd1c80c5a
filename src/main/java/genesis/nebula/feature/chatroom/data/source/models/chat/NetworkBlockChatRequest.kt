/*
 * Holds the body of a request that names a chat and an expert, sent as "chat_id" and "expert_id".
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this type through NetworkBlockChatRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkBlockChatRequest(

    @Json(name = "chat_id")
    val chatId: String,

    @Json(name = "expert_id")
    val expertId: String,
)
