/*
 * Copies each field of an ExpertShowSource one-to-one into an ExpertShowDisplayDataEntity, so
 * adding a field means updating both types and this mapper.
 */
@file:JvmName("ExpertShowDisplayDataEntityKt")

package ob.co.data.entity.analytic.vertica.smartsorting.show

import unnamed.ExpertShowSource

fun ExpertShowSource.map() = ExpertShowDisplayDataEntity(
    experimentName = experimentName,
    experimentTarget = experimentTarget,
    listId = listId,
    profileShowId = profileShowId,
    sortName = sortName,
    specialistId = specialistId,
    status = status,
    variationName = variationName
)
