/*
 * Converts the special-section config entity into ReadingSpecialSectionConfig by copying all six
 * fields one for one, unchanged.
 */
package genesis.nebula.core.config.entity

import unnamed.ReadingSpecialSectionConfig

fun ReadingSpecialSectionConfigEntity.map(): ReadingSpecialSectionConfig = ReadingSpecialSectionConfig(
    isEnabled = isEnabled,
    specialDay = specialDay,
    specialSection = specialSection,
    specialText = specialText,
    badgeText = badgeText,
    progressLabel = progressLabel,
)
