package unnamed

/** A highlighted passage inside an article's text ([content_highlight_star:text]). */
class HighlightStarItem(val text: String) : ChatComponent
