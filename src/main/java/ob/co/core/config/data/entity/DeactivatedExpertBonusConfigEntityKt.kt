/*
 * Copies every field of the bonus config entity one to one into the domain
 * DeactivatedExpertBonusConfig.
 */
package ob.co.core.config.data.entity

import unnamed.DeactivatedExpertBonusConfig

internal fun DeactivatedExpertBonusConfigEntity.map(
) = DeactivatedExpertBonusConfig(
        isEnabled = isEnabled,
        minSpend = minSpend,
        maxSpend = maxSpend,
        bonusId = bonusId,
        bonusApplicableSince = bonusApplicableSince,
)
