/*
 * Converts a screen type to the domain constant of the same name, throwing if none exists.
 */
package ob.co.core.config.data.entity

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

fun ChatPurchaseScreenTypeEntity.map() = enumValueOf<ChatPurchaseScreenType>(name)
