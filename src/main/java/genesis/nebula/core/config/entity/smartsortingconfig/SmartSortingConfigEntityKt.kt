/*
 * Converts a smart sorting config between the Gson entity and SmartSortingConfigRaw, field for
 * field in both directions, and hands each variation to the matching map in the variation file.
 */
@file:JvmName("SmartSortingConfigEntityKt")

package genesis.nebula.core.config.entity.smartsortingconfig

import unnamed.SmartSortingConfigRaw

/**
 * The variations list is rebuilt by map in the same order, so the variation order the config came
 * with is kept.
 */
fun SmartSortingConfigEntity.map(): SmartSortingConfigRaw {
    return SmartSortingConfigRaw(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        finishDate = finishDate,
        initialVariation = initialVariation,
        interval = interval,
        startDate = startDate,
        variations = variations.map { it.map() }
    )
}

fun SmartSortingConfigRaw.map(): SmartSortingConfigEntity {
    return SmartSortingConfigEntity(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        finishDate = finishDate,
        initialVariation = initialVariation,
        interval = interval,
        startDate = startDate,
        variations = variations.map { it.map() }
    )
}
