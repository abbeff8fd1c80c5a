/*
 * Converts the Gson NPS entity into the domain NpsSurveyConfig by copying every field unchanged.
 */
@file:JvmName("NpsSurveyConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.NpsSurveyConfig

fun NpsSurveyConfigEntity.toDomain() = NpsSurveyConfig(
    isEnabled = isEnabled,
    frequencyDays = frequencyDays,
    promotionName = promotionName,
)
