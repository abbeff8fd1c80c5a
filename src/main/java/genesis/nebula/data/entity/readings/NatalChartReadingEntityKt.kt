/*
 * Builds the natal chart request from a NatalChart, formatting its millisecond values in UTC and
 * stamping `date` with the current time.
 */
package genesis.nebula.data.entity.readings

import java.util.Date
import java.util.TimeZone
import unnamed.DatePattern
import unnamed.NatalChart
import unnamed.StringBuilderHelper
import unnamed.TimePattern
import unnamed.formatDate

fun NatalChart.toEntity(): NatalChartReadingEntity {
    // UTC keeps the formatted date and time the same whatever the device's time zone.
    val tz = TimeZone.getTimeZone("UTC")
    return NatalChartReadingEntity(
        name = name,
        birthDate = Date(date).formatDate(DatePattern, tz),
        birthTime = birthTime?.let { Date(it.toLong()).formatDate(TimePattern, tz) },
        birthPlace = birthPlace?.name,
        latitude = birthPlace?.latitude,
        longitude = birthPlace?.longitude,
        date = StringBuilderHelper.currentTimeMillis(),
        screen = "natalChartSatellite",
    )
}
