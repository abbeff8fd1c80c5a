package unnamed

import genesis.nebula.data.entity.astrologer.chat.live.ChatSocketEventEntity

/** What the app sends over a live chat's socket. */
sealed class LiveChatEvent {
    /** The user is typing in the chat. */
    class Typing(val chatId: String) : LiveChatEvent()
}

/** The socket's typing event ("typing", with the chat's id). */
fun LiveChatEvent.Typing.map(): ChatSocketEventEntity.Out = ChatSocketEventEntity.ClientTyping("typing", mapOf("chatId" to chatId))
