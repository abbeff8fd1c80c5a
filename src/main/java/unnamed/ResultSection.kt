/*
 * Groups one astrologer list item with its type infos and chat-message notes.
 */
package unnamed

class ResultSection(
    val info: AstrologerListItem,
    val items: List<AstrologerTypeInfo>,
    val notes: List<ChatMessage2>
)
