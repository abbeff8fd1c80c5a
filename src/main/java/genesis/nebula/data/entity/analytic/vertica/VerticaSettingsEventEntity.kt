/*
 * Builds the settings event payload from an event name, an optional gender and birth date, and
 * shared base parameters. It is sent to the Settings URL.
 */
package genesis.nebula.data.entity.analytic.vertica

import genesis.nebula.data.entity.user.GenderEntity
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import unnamed.DateFormatType
import unnamed.format

class VerticaSettingsEventEntity(
    val eventName: String,
    val gender: GenderEntity?,
    val birthDate: Long?,
    val baseParams: VerticaBaseParamsEntity,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.Settings
    override val data: MutableMap<String, Any> = HashMap<String, Any>().apply {
        put("event_name", eventName)
        // Sends the enum constant's name in lower case.
        gender?.let { put("gender", it.name.lowercase()) }
        // birthDate is read as epoch milliseconds and formatted in UTC. Using UTC means the same
        // value yields the same date string whatever the device's time zone.
        birthDate?.let { put("birth_date", Date(it).format(DateFormatType.DATE_API_FORMAT_1, TimeZone.getTimeZone("UTC"))) }
        // Base parameters are added last, so any key they share with the entries above replaces
        // those values.
        putAll(baseParams.map())
    }
}
