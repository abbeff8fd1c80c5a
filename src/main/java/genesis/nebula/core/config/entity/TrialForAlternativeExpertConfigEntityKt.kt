/*
 * Copies both fields unchanged into the TrialForAlternativeExpert model.
 */
package genesis.nebula.core.config.entity

import unnamed.TrialForAlternativeExpert

fun TrialForAlternativeExpertConfigEntity.map(): TrialForAlternativeExpert {
    return TrialForAlternativeExpert(
        isEnabled = isEnabled,
        promotionName = promotionName
    )
}
