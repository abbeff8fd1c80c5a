/*
 * Copies a ChatCustomPrice field by field into the entity that session-creation requests carry.
 */
package genesis.nebula.data.entity.astrologer.chat

import unnamed.ChatCustomPrice

fun ChatCustomPrice.map() = ChatCustomPriceEntity(
    id = id,
    price = price,
    type = type
)

class ChatCustomPriceEntity(
    val id: String,
    val price: Float,
    val type: String
)
