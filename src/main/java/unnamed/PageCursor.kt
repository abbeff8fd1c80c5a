package unnamed

/**
 * Stores both strings exactly as given, with no checks on their content.
 */
class PageCursor(pageCursor: String, pageToken: String) {
    val cursor: String = pageCursor
    val mode: String = pageToken

    enum class CursorMode {
        Cursor,
        Token
    }
}
