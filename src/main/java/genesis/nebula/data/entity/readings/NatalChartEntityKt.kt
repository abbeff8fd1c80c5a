/*
 * Turns NatalChartData into the request entity, splitting the birth place into a name and
 * coordinates, and stamping the current time and a fixed screen name.
 */
package genesis.nebula.data.entity.readings

import java.util.Date
import java.util.TimeZone

import unnamed.DatePattern
import unnamed.NatalChartData
import unnamed.TimePattern
import unnamed.TimeUtils
import unnamed.format

fun NatalChartData.map(): NatalChartEntity {
    // Both patterns are formatted in UTC, so the output does not depend on the device time zone.
    val tz = TimeZone.getTimeZone("UTC")
    return NatalChartEntity(
        name = name,
        birthDate = Date(birthDate).format(DatePattern, tz),
        birthTime = birthTime?.let { Date(it).format(TimePattern, tz) },
        birthPlace = birthPlace?.name,
        latitude = birthPlace?.latitude,
        longitude = birthPlace?.longitude,
        date = TimeUtils.currentTimeMillis(),
        screen = "natalChartSatellite",
    )
}
