/*
 * Maps a promo-code entity with its name, code and percent attributes to domain types; the
 * entity's map() also calls Attributes.map() for its nested attributes.
 */
package genesis.nebula.data.entity.balance

import unnamed.ChatPromoCode
import unnamed.ChatPromoCodeAttributes

class ChatPromoCodeEntity(
    val name: String,
    val attributes: Attributes,
    val code: String,
) {
    class Attributes(
        val percent: Int,
    )
}

fun ChatPromoCodeEntity.map(): ChatPromoCode {
    name
    attributes.map()
    code
    return ChatPromoCode()
}

fun ChatPromoCodeEntity.Attributes.map(): ChatPromoCodeAttributes {
    percent
    return ChatPromoCodeAttributes()
}
