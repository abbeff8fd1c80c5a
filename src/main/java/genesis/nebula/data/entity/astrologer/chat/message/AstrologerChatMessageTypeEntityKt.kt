/*
 * Maps by constant name, so valueOf throws IllegalArgumentException for any name not defined here.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.AstrologerChatMessageType

fun AstrologerChatMessageType.toEntity() = AstrologerChatMessageTypeEntity.valueOf(name)
