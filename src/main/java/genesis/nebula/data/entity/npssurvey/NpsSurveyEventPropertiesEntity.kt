/*
 * Carries one survey response's properties for JSON, mapping each Kotlin field to a snake_case
 * key; the response id, rating and main theme are required and the other three may be null.
 */
package genesis.nebula.data.entity.npssurvey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NpsSurveyEventPropertiesEntity(
    @Json(name = "response_id") val responseId: String,
    @Json(name = "rating") val rating: Int,
    @Json(name = "main_theme") val mainTheme: String,
    @Json(name = "sub_theme_1") val subTheme1: List<String>?,
    @Json(name = "sub_theme_2") val subTheme2: List<String>?,
    @Json(name = "text_feedback") val textFeedback: String?
)
