/*
 * Converts the discounted-minutes entity to its domain model by copying the fields directly.
 */
package ob.co.core.config.data.entity

import unnamed.ExpertSessionDiscountedMinutesConfig

internal fun ExpertSessionDiscountedMinutesConfigEntity.toDomain(): ExpertSessionDiscountedMinutesConfig {
    // A null per-activation limit falls back to the per-session limit, so null with 15 per session
    // yields 15.
    return ExpertSessionDiscountedMinutesConfig(
        isEnabled = isEnabled,
        maxSessionsCount = maxSessionsCount,
        maxMinutesPerSession = maxMinutesPerSession,
        maxMinutesPerActivationSession = maxMinutesPerActivationSession ?: maxMinutesPerSession,
        totalMaxMinutes = totalMaxMinutes,
    )
}
