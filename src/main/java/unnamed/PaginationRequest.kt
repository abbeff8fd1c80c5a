package unnamed

/**
 * One loaded page for the pagination manager: the items so far, the page metadata (null when the
 * response gave none) and where the items to show go.
 */
class PaginationRequest(
    val items: List<ChatComponent>,
    val meta: MetaPagination?,
    val callback: (List<ChatComponent>) -> Unit,
)
