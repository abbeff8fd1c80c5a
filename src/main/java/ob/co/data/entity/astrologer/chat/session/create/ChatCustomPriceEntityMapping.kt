/*
 * Copies a domain ChatCustomPrice field by field into its network entity, with no conversion. The
 * JvmName sets the Java-facing class name.
 */
@file:JvmName("ChatCustomPriceEntityKt")

package ob.co.data.entity.astrologer.chat.session.create

import unnamed.ChatCustomPrice

fun ChatCustomPrice.map():ChatCustomPriceEntity {
    return ChatCustomPriceEntity(
        id = this.id,
        price = this.price,
        type = this.type
    )
}
