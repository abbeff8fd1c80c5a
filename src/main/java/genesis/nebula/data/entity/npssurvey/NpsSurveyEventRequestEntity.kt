/*
 * Holds one NPS survey event for Moshi: a name, a Long time and optional properties that default
 * to null when the key is absent.
 */
package genesis.nebula.data.entity.npssurvey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NpsSurveyEventRequestEntity(
    @Json(name = "event_name") val eventName: String,
    @Json(name = "event_time") val eventTime: Long,
    @Json(name = "properties") val properties: NpsSurveyEventPropertiesEntity? = null,
)
