/*
 * Builds the domain FriendsConfig from count and from premium, which converts by constant name.
 */
package ob.co.core.config.data.entity

import unnamed.FriendsConfig
import unnamed.PremiumPlace

internal fun FriendsConfigEntity.map(
): FriendsConfig {
    isEnable
    return FriendsConfig(
        count = count,
        premiumPlace = PremiumPlace.valueOf(premium.name),
    )
}
