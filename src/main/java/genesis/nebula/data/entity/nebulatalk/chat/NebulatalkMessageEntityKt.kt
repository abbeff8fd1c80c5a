package genesis.nebula.data.entity.nebulatalk.chat

import genesis.nebula.data.entity.nebulatalk.map
import unnamed.NebulatalkMessage
import unnamed.PageCursor
import unnamed.PaginatedList
import unnamed.toColorModel

// A room's messages mapped to the models its chat shows. Grouping flags are left to the chat.

fun NebulatalkMessageEntity.map(): NebulatalkMessage = NebulatalkMessage(
    id = uuid,
    body = body,
    createdAt = createdAt,
    isOwn = isOwn,
    isChecked = isChecked,
    user = user.map().toColorModel(),
    isFirstInGroup = false,
    isNewDayMessage = false,
    isIncomeMessageWithUserNick = false,
)

fun NebulatalkMessageResponseEntity.map(): NebulatalkMessage = message.map()

/** A page of messages, newest first; the cursor of the older page travels as its pagination. */
fun NebulatalkChatMessagesEntity.map(): PaginatedList<NebulatalkMessage> =
    PaginatedList(messages.map { it.map() }, nextCursor?.let { PageCursor(it, it) })
