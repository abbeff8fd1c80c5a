/*
 * Declares an empty chat session entity with no fields or behavior.
 */
package genesis.nebula.data.entity.astrologer.chat

class AstrologerChatLastSession {
}
