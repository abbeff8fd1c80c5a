/*
 * Maps an expanded compatibility report item to the domain CompatibilityDetailReport by copying
 * all eleven fields by name without any transformation. Nullable titles, contents and trait lists
 * therefore arrive as null when they are absent.
 */
@file:JvmName("CompatibilityDetailReportEntityKt")

package genesis.nebula.data.entity.compatibility

import unnamed.CompatibilityDetailReport

fun CompatibilityReportExpandedItemEntity.map() = CompatibilityDetailReport(
    title = title,
    subtitle = subtitle,
    userPlanetInfo = userPlanetInfo,
    partnerPlanetInfo = partnerPlanetInfo,
    userContent = userContent,
    partnerContent = partnerContent,
    influenceTitle = influenceTitle,
    positiveTitle = positiveTitle,
    positiveTraits = positiveTraits,
    negativeTitle = negativeTitle,
    negativeTraits = negativeTraits,
)
