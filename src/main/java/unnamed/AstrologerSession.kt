/*
 * Immutable holder for one astrologer session's ids, an optional channel and user token, and a
 * polling interval.
 */
package unnamed

class AstrologerSession(
    val astrologerId: String,
    val sessionId: String,
    val channelId: String?,
    val userToken: String?,
    val pollingInterval: Int
)
