package unnamed

/**
 * What the app tells the support chat about the user when it asks for the chat's access token.
 */
class IntercomAccessTokenRequestSource(
    val userId: String?,
    val email: String?,
    val name: String?,
    val phoneNumber: String?,
    val totalSpend: Double?,
    val ltvSegment: String?,
    val wtvSegment: String?,
    val powerUser: Boolean,
    val activitySegment: String?,
    val lastContactDate: Double?,
)
