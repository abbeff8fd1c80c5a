/*
 * Holds the three required values for logging in to live chat.
 */
package genesis.nebula.data.entity.astrologer.chat.live

class AstrologerLiveChatLoginEntity(
    val host: String,
    val namespace: String,
    val token: String,
)
