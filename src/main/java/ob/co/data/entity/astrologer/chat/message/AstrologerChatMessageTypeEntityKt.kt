/*
 * Maps a domain type by constant name. A name with no matching entity constant throws
 * IllegalArgumentException.
 */
package ob.co.data.entity.astrologer.chat.message

import unnamed.AstrologerChatMessageType

internal fun AstrologerChatMessageType.toEntity() = AstrologerChatMessageTypeEntity.valueOf(name)
