/*
 * Copies a domain ChatCustomPrice field by field into its request entity.
 */
@file:JvmName("ChatCustomPriceEntityKt")

package genesis.nebula.data.entity.astrologer.chat.session.create

import unnamed.ChatCustomPrice

fun ChatCustomPrice.map(): ChatCustomPriceEntity {
    return ChatCustomPriceEntity(
        id = id,
        price = price,
        type = type,
    )
}
