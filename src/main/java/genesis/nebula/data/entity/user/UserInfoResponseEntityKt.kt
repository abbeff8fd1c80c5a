/*
 * Builds a UserEntity from user info. The birth date string is parsed as a UTC calendar date, and
 * birth and push times become timestamps in hour-minute-second format. A birth place name is
 * grouped with its coordinates only when the name is non-empty. The response-level overload
 * forwards its account and leaves isMe at true.
 */
package genesis.nebula.data.entity.user

import genesis.nebula.data.entity.auth.UserAuthAccountEntity
import unnamed.StringBuilderHelper
import unnamed.TimeFormat
import unnamed.TimeParser
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

internal fun UserInfoEntity.toEntity(
    account: UserAuthAccountEntity? = null,
    isMe: Boolean = true
): UserEntity {
    val timeFormat = TimeFormat.HOUR_MIN_SEC
    val timeZone: TimeZone? = TimeZone.getTimeZone("UTC")
    // Parses birthDay as yyyy-MM-dd in the English locale; with UTC set, "1990-05-17" yields
    // midnight UTC of that day. A string that does not match the pattern makes parse throw
    // ParseException.
    val dateOfBirth = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    dateOfBirth.calendar = GregorianCalendar()
    if (timeZone != null) {
        dateOfBirth.timeZone = timeZone
    }
    return UserEntity(
        id = id,
        birthDate = dateOfBirth.parse(birthDay)?.time ?: StringBuilderHelper.defaultTimestamp(),
        birthTime = birthTime?.let { TimeParser.toTimestamp(it, timeFormat) },
        birthPlace = if (birthPlace.isNotEmpty()) {
            // An empty name drops the coordinates as well, leaving birthPlace null.
            BirthPlaceEntity(name = birthPlace, latitude = latitude, longitude = longitude)
        } else {
            null
        },
        gender = gender,
        relationship = relationship?.toEntity(),
        name = name,
        pushTime = pushTime?.let { TimeParser.toTimestamp(it, timeFormat) },
        email = email,
        phoneNumber = phoneNumber,
        zodiacSignType = zodiac,
        interests = interests?.mapNotNull { it.toEntity() },
        extraData = extraData,
        isMe = isMe,
        isEmailConsent = isEmailConsent,
        account = account,
        originPlatform = originPlatform,
        isFraud = isFraud,
        webSource = webSource,
        webFunnel = webFunnel,
        mediaSource = mediaSource,
        createdAt = createdAt,
        lastFunnel = lastFunnel
    )
}

internal fun UserInfoResponseEntity.toEntity(): UserEntity {
    return user.toEntity(
        account = account
    )
}
