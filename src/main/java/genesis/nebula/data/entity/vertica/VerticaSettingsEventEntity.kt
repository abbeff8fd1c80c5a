/*
 * Builds the metadata map for a settings event: the event name always, gender and birth date only
 * when set, then all base parameters.
 */
package genesis.nebula.data.entity.vertica

import genesis.nebula.data.entity.user.GenderEntity
import unnamed.DateFormats
import unnamed.format
import java.util.Date
import java.util.TimeZone

class VerticaSettingsEventEntity(
    val eventName: String,
    val gender: GenderEntity?,
    val birthDate: Long?,
    val baseParams: VerticaBaseParamsEntity,
) : VerticaDataEntity {

    override val eventUrl = VerticaEventUrl.Settings
    override val metadata: Map<String, Any> = hashMapOf<String, Any>().apply {
        put("event_name", eventName)
        gender?.let {
            put("gender", it.name.lowercase())
        }
        birthDate?.let {
            val date = Date(it)
            // The epoch milliseconds are formatted in UTC, so the written date does not depend on
            // the device's time zone.
            val utcTimeZone = TimeZone.getTimeZone("UTC")
            put("birth_date", date.format(DateFormats.DATE_ISO_FORMAT, timeZone = utcTimeZone))
        }
        // Added last, so a base parameter with a matching key overwrites the earlier entry.
        putAll(baseParams.map())
    }
}
