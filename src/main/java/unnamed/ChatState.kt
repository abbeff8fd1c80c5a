package unnamed

/**
 * Both fields default to null, so an empty state is allowed.
 */
class ChatState(
    val id: String? = null,
    val timeInfo: TimeInfo? = null,
)
