/*
 * Carries only option and unlockButtonTitle into PersonalizedBirthChartConfig, so neither enable
 * flag is mapped.
 */
package genesis.nebula.data.entity.config

import unnamed.PersonalizedBirthChartConfig

fun PersonalizedBirthChartConfigEntity.map(): PersonalizedBirthChartConfig {
    return PersonalizedBirthChartConfig(
        option = option,
        unlockButtonTitle = unlockButtonTitle
    )
}
