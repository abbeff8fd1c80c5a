/*
 * Marker variant with no data; its single instance is matched by equality.
 */
package ob.co.data.entity.astrologer.chat.message.extradata

data object SystemMessageExtraDataEntity : MessageExtraDataEntity
