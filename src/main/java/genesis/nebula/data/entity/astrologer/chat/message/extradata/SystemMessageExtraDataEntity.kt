/*
 * Stateless singleton variant for system messages, carrying no extra fields.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata

data object SystemMessageExtraDataEntity : MessageExtraDataEntity
