package unnamed

/**
 * Both fields default to null, so an empty state is allowed.
 */
class ChatStateEvent(
    val id: String? = null,
    val timeInfo: TimeInfo? = null,
)
