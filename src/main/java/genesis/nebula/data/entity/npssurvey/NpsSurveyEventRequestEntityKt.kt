/*
 * Maps the DTO to the JSON entity field by field, renaming subThemes1 and subThemes2 to subTheme1
 * and subTheme2.
 */
@file:JvmName("NpsSurveyEventRequestEntityKt")

package genesis.nebula.data.entity.npssurvey

import unnamed.NpsSurveyEventPropertiesDto

fun NpsSurveyEventPropertiesDto.toEntity() = NpsSurveyEventPropertiesEntity(
    responseId = responseId,
    rating = rating,
    mainTheme = mainTheme,
    subTheme1 = subThemes1,
    subTheme2 = subThemes2,
    textFeedback = textFeedback
)
