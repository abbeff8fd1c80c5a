/*
 * Copies id, price and type of a ChatCustomPrice into a new entity.
 */
package ob.co.data.entity.astrologer.chat.session.create

import unnamed.ChatCustomPrice

fun ChatCustomPrice.map(): ChatCustomPriceEntity {
    return ChatCustomPriceEntity(
        id = id,
        price = price,
        type = type
    )
}
