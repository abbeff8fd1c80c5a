/*
 * Holds optional settings, token and options; each defaults to null.
 */
package unnamed

class ChatMessageSendResult(
    val settings: TimeInfo? = null,
    val token: String? = null,
    val options: ResolvedName? = null
)
