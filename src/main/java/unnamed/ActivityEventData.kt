package unnamed

import java.io.Serializable

/**
 * The trigger event that led the user to a chat (its name, type and details), kept with the chat
 * for its analytics.
 */
class ActivityEventData(
    val name: String,
    val type: String,
    val details: MessageDialogData?,
) : Serializable
