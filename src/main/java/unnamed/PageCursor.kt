package unnamed

/**
 * Stores both strings exactly as given, with no checks on their content.
 */
class PageCursor(pageCursor: String, pageToken: String) {
    val cursor: String = pageCursor
    val mode: String = pageToken

    /** The cursor that asks for the next page. */
    val pageToken: String get() = cursor

    enum class CursorMode {
        Cursor,
        Token
    }
}
