/*
 * Flattens a domain user request into the wire format, formatting dates in UTC and turning nested
 * objects into plain strings.
 */
package genesis.nebula.data.entity.user

import unnamed.DateFormatPattern
import unnamed.UserRequest
import unnamed.formatDate
import java.util.Date
import java.util.TimeZone

/**
 * Birth place is split into its name plus latitude and longitude as strings. Each interest is sent
 * as its lowercased name, so one named LOVE is sent as "love".
 */
fun UserRequest.toEntity(): UserRequestEntity {
    // Both dates are formatted in UTC, so the strings do not change with the device's time zone.
    val timeZone = TimeZone.getTimeZone("UTC")
    return UserRequestEntity(
        birthDay = Date(birthDate).formatDate(DateFormatPattern.IsoDate, timeZone),
        birthTime = birthTime,
        birthPlace = birthPlace?.name,
        gender = gender?.toEntity()?.title,
        userName = name,
        relationship = relationship?.toEntity()?.key,
        latitude = birthPlace?.latitude?.toString(),
        longitude = birthPlace?.longitude?.toString(),
        interests = interests?.map { it.name.lowercase() },
        extraData = extraData?.toEntity(),
        sendPush = pushTime != null,
        pushTime = pushTime?.let {
            // pushTime is read as epoch milliseconds; a non-numeric string makes toLong throw
            // NumberFormatException.
            Date(it.toLong()).formatDate(DateFormatPattern.TwentyFourHourTime, timeZone)
        },
        aaid = aaid,
        firebaseAppInstanceId = firebaseAppInstanceId,
        mediaSource = mediaSource
    )
}
