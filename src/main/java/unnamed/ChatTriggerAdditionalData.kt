package unnamed

/**
 * What started a live chat, for the start event: the activity trigger, the trigger's id and its
 * context; each may be missing.
 */
data class ChatTriggerAdditionalData(
    val id: String?,
    val token: String?,
    val nonce: String?,
)
