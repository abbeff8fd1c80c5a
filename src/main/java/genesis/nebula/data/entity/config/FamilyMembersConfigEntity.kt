/*
 * Converts friends config into FamilyMembersConfig, dropping isEnable and translating premium by
 * enum name.
 */
package genesis.nebula.data.entity.config

import unnamed.FamilyMembersConfig
import unnamed.PremiumPlace

fun FriendsConfigEntity.map(): FamilyMembersConfig {
    return FamilyMembersConfig(
        count = count,
        premium = PremiumPlace.valueOf(premium.name),
    )
}
