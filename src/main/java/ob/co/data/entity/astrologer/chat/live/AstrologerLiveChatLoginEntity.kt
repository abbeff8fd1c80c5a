/*
 * Holds a host, a namespace and a token for logging in.
 */
package ob.co.data.entity.astrologer.chat.live

class AstrologerLiveChatLoginEntity(
    val host: String,
    val namespace: String,
    val token: String
)
