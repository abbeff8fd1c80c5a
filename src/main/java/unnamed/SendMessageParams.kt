package unnamed

/**
 * A comment to send from a community topic's comment field: under the topic (primaryText), a
 * post (secondaryText) or as a reply to a comment (buttonText); the body holds "<@uuid:userId>"
 * where it mentions userId.
 */
class SendMessageParams(
    val primaryText: String?,
    val secondaryText: String?,
    val buttonText: String?,
    val body: String,
    val userId: String?,
)
