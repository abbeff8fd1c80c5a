/*
 * Builds the user request body from a UserRequestSource, turning epoch-millis dates into UTC
 * strings and enums and objects into the plain strings the request expects.
 */
package ob.co.data.entity.user

import unnamed.DatePattern
import unnamed.TimestampPattern
import unnamed.UserRequestSource
import unnamed.toName
import java.util.Date
import java.util.TimeZone

internal fun UserRequestSource.toEntity(): UserRequestEntity {
    val timeZone = TimeZone.getTimeZone("UTC")
    // birthDate here is epoch millis; it is formatted in UTC so the day doesn't shift with the
    // device zone.
    val birthDate = Date(birthDate)
    val birthDateName = birthDate.toName(DatePattern.API_SEND_FORMAT, timeZone)
    // Gender is sent by its title and relationship by its key, each null when the source value is
    // null.
    val gender = gender?.toEntity()?.title
    val relationship = relationship?.toEntity()?.key
    val birthPlaceLatitude = birthPlace?.latitude?.toString()
    val birthPlaceLongitude = birthPlace?.longitude?.toString()
    // An empty list becomes null rather than an empty array, and each name is lowercased, so
    // "ASTROLOGY" becomes "astrology".
    val interests = interests.takeIf { it.isNotEmpty() }
        ?.map { it.name.lowercase() }
    val extraData = extraData.toExtraDataEntity()
    // sendPush is true exactly when a push time is given.
    val isUserSendPush = pushTime != null
    val pushTimeDate = pushTime?.let { Date(it) }
    val pushTimeName = pushTimeDate?.toName(TimestampPattern.API_SEND_FORMAT, timeZone)

    return UserRequestEntity(
        birthDay = birthDateName,
        birthTime = birthTime,
        birthPlace = birthPlace?.name,
        gender = gender,
        userName = name,
        relationship = relationship,
        latitude = birthPlaceLatitude,
        longitude = birthPlaceLongitude,
        interests = interests,
        extraData = extraData,
        sendPush = isUserSendPush,
        pushTime = pushTimeName,
        aaid = aaid,
        firebaseAppInstanceId = firebaseAppInstanceId,
        mediaSource = mediaSource,
    )
}
