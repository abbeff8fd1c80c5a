/*
 * Maps a CompatibilityOption to the entity enum by constant name; a name with no match makes
 * valueOf throw IllegalArgumentException.
 */
@file:JvmName("CompatibilityReportOptionEntityKt")

package genesis.nebula.data.entity.compatibility

import unnamed.CompatibilityOption

fun CompatibilityOption.map(): CompatibilityReportOptionEntity {
    return CompatibilityReportOptionEntity.valueOf(name)
}
