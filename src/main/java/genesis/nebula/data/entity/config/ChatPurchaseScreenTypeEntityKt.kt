/*
 * Maps by constant name, so InApp becomes ChatPurchaseScreenType.InApp, and an unmatched name
 * makes valueOf throw.
 */
@file:JvmName("ChatPurchaseScreenTypeEntityKt")

package genesis.nebula.data.entity.config

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

fun ChatPurchaseScreenTypeEntity.map() = ChatPurchaseScreenType.valueOf(name)
