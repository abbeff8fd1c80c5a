/*
 * Chat component that pairs an astrologer with the handler run when it is selected.
 */
package unnamed

class AstrologerClickAction(
    val astrologer: Article.Author,
    val onClick: AstrologerSelectHandler,
) : ChatComponent
