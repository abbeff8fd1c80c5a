/*
 * Optional message id and time info, each null unless given.
 */
package unnamed

class ChatStateEvent(
    val messageId: String? = null,
    val timeInfo: TimeInfo? = null,
)
