/*
 * Sealed root for the extra payloads a message carries, which the extension mappers match without
 * an else branch.
 */
package ob.co.data.entity.astrologer.chat.message.extradata

sealed interface MessageExtraDataEntity
