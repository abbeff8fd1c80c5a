/*
 * One package-level string constant shared by the chat entity code.
 */
package genesis.nebula.data.entity.astrologer.chat

const val DEFAULT_CHAT_MESSAGE_SESSION_TYPE = "other"
