package unnamed

/** A note between two dividers in the chat list, such as the end of a session. */
class AstrologerChatInfoWidget(val text: String) : ChatComponent
