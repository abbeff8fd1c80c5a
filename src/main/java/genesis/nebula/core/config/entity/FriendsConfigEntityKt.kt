/*
 * Keeps count, converts premium by constant name, and does not pass isEnable to FriendsConfig.
 */
@file:JvmName("FriendsConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.FriendsConfig
import unnamed.FriendsPremiumPlace

fun FriendsConfigEntity.map() = FriendsConfig(
    count = count,
    premium = FriendsPremiumPlace.valueOf(premium.name)
)
