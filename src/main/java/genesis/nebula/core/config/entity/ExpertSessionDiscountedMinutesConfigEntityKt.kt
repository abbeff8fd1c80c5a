@file:JvmName("ExpertSessionDiscountedMinutesConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ExpertSessionDiscountedMinutesConfig

/**
 * Values are copied as received, so any limit checks must happen after this conversion.
 */
fun ExpertSessionDiscountedMinutesConfigEntity.toDomain(): ExpertSessionDiscountedMinutesConfig =
    ExpertSessionDiscountedMinutesConfig(
        isEnabled = isEnabled,
        maxSessionsCount = maxSessionsCount,
        maxMinutesPerSession = maxMinutesPerSession,
        totalMaxMinutes = totalMaxMinutes,
    )
