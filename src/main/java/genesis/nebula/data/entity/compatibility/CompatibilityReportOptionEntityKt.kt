@file:JvmName("CompatibilityReportOptionEntityKt")

package genesis.nebula.data.entity.compatibility

import unnamed.CompatibilityReportOption

/**
 * Maps by name; valueOf throws if no constant shares the name.
 */
fun CompatibilityReportOption.map(): CompatibilityReportOptionEntity {
    return CompatibilityReportOptionEntity.valueOf(name)
}
