/*
 * Sealed marker for the extra data a chat message can carry.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata

sealed interface MessageExtraDataEntity
