package genesis.nebula.data.entity.nebulatalk.chat

import unnamed.TextInfo

/**
 * A page of a room's messages: the room, and the cursor of the page before (null for the newest).
 */
class RequestRoomMessagesEntity(
    val id: String,
    val cursor: String?,
)

/** The room and cursor of a page request, as TextInfo carries them (title, subtitle). */
fun map(info: TextInfo): RequestRoomMessagesEntity = RequestRoomMessagesEntity(info.title, info.subtitle)

/** The query of a page request: the cursor, when there is one. */
fun chatQueryParams(entity: RequestRoomMessagesEntity): Map<String, String> =
    entity.cursor?.let { mapOf("cursor" to it) } ?: emptyMap()
