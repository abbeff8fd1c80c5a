/*
 * Builds a settings event payload for Vertica; the data map is filled once at construction and
 * skips a null gender or birth date.
 */
package ob.co.data.entity.analytic.vertica

import java.util.Date
import java.util.HashMap
import java.util.TimeZone

import ob.co.data.entity.user.GenderEntity

import unnamed.DateFormatter
import unnamed.DateFormats

class VerticaSettingsEventEntity(
    val eventName: String,
    val gender: GenderEntity?,
    val birthDate: Long?,
    val baseParams: VerticaBaseParamsEntity,
) : VerticaDataEntity {

    override val url: VerticaEventUrl = VerticaEventUrl.Settings

    override val data: Map<String, Any> = HashMap<String, Any>().apply {
        this["event_name"] = eventName

        gender?.let {
            put("gender", it.name.lowercase())
        }

        // Birth date millis are formatted in UTC, so the device time zone cannot shift the day.
        birthDate?.let {
            put(
                "birth_date",
                DateFormatter.format(
                    Date(it),
                    DateFormats.BIRTH_DATE_PATTERN,
                    TimeZone.getTimeZone("UTC")
                )
            )
        }

        // Added last, so any base param key equal to an earlier key overwrites it.
        putAll(baseParams.map())
    }
}
