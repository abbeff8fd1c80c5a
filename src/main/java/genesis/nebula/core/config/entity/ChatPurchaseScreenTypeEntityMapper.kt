/*
 * Maps the screen type entity to the domain enum by constant name; valueOf throws when no constant
 * matches.
 */
@file:JvmName("ChatPurchaseScreenTypeEntityKt")

package genesis.nebula.core.config.entity

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

fun ChatPurchaseScreenTypeEntity.map(): ChatPurchaseScreenType = ChatPurchaseScreenType.valueOf(
    name
)
