/*
 * Closed set of chat analytics events, each with a fixed name and, except the screen-open object,
 * a metadata map built from constructor arguments. Null handling differs by event: chat-open,
 * toggle and block keep a null chat_id as null, while message and message-error replace nulls with
 * "unknown".
 */
package unnamed

sealed class NebulatalkChatEvent : Named {
    object ChatListScreenOpenEvent : NebulatalkChatEvent() {
        override val name: String = "nebulatalk_chatlist_screen_open"
    }

    class ChatListChatOpenEvent(
        chatId: String?
    ) : NebulatalkChatEvent(), EventMetadata {
        override val name: String = "nebulatalk_chatlist_chat_open"
        override val metadata: Map<String, Any?> = mapOf("chat_id" to chatId)
    }

    class DirectScreenOpenEvent(
        chatId: String
    ) : NebulatalkChatEvent(), EventMetadata {
        override val name: String = "nebulatalk_direct_screen_open"
        /**
         * A mutable map with non-null values, since chatId cannot be null here.
         */
        override val metadata = mutableMapOf<String, Any>().apply { put("chat_id", chatId) }
    }

    class DirectMessageEvent(
        chatId: String?,
        sender: String?
    ) : NebulatalkChatEvent(), EventMetadata {
        override val name: String = "nebulatalk_direct_message"
        /**
         * Example: DirectMessageEvent(null, "me") yields chat_id "unknown" and sender "me".
         */
        override val metadata: Map<String, Any?> = mapOf("chat_id" to (chatId ?: "unknown"), "sender" to (sender ?: "unknown"))
    }

    class DirectMessageErrorEvent(
        chatId: String?,
        error: String?
    ) : NebulatalkChatEvent(), EventMetadata {
        override val name: String = "nebulatalk_direct_message_error"
        override val metadata: Map<String, Any?> = mapOf("chat_id" to (chatId ?: "unknown"), "error" to (error ?: "unknown"))
    }

    class DirectToggleNotificationsEvent(
        chatId: String?,
        error: Boolean
    ) : NebulatalkChatEvent(), EventMetadata {
        override val name: String = "nebulatalk_direct_toggle_notifications"
        /**
         * Here error is a Boolean flag rather than a message text.
         */
        override val metadata: Map<String, Any?> = mapOf("chat_id" to chatId, "error" to error)
    }

    class DirectBlockUserEvent(
        chatId: String?
    ) : NebulatalkChatEvent(), EventMetadata {
        override val name: String = "nebulatalk_direct_block_user"
        override val metadata: Map<String, Any?> = mapOf("chat_id" to chatId)
    }
}
