package unnamed

/** The kinds of messages of a chat with an astrologer; the names match AstrologerChatMessageTypeEntity's. */
enum class AstrologerChatMessageType {
    Text,
    Audio,
}
