/*
 * Holds the default session type string for chat messages as a public constant.
 */
package ob.co.data.entity.astrologer.chat

const val DEFAULT_CHAT_MESSAGE_SESSION_TYPE = "other"
