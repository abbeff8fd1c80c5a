/*
 * Report option kinds; a domain option converts here by matching constant names and throws if none
 * matches.
 */
package ob.co.data.entity.compatibility

import unnamed.CompatibilityReportOption

enum class CompatibilityReportOptionEntity {
    Advanced, Zodiac
}

fun CompatibilityReportOption.map(): CompatibilityReportOptionEntity =
    CompatibilityReportOptionEntity.valueOf(name)
