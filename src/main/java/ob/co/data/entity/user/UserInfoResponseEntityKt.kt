/*
 * Maps the server's user info into a UserEntity: the birth day string becomes a UTC epoch-millis
 * timestamp, birth and push times go through the shared user time format, and the place name with
 * its coordinates becomes one optional BirthPlaceEntity. Nested relationship and interests are
 * mapped by their own toEntity functions.
 */
package ob.co.data.entity.user

import ob.co.data.entity.auth.UserAuthAccountEntity
import unnamed.TimeFormatConfig
import unnamed.defaultTimestamp
import unnamed.toTimeStamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Maps the server user info to UserEntity. isMe defaults to true, and account, if given, is
 * attached as account.
 */
internal fun UserInfoEntity.toEntity(
    account: UserAuthAccountEntity? = null,
    isMe: Boolean = true,
): UserEntity {
    val format = TimeFormatConfig.SIMPLE_DATE_FORMAT_FOR_USER
    val timeZone = TimeZone.getTimeZone("UTC")
    // Birth day comes as a UTC "yyyy-MM-dd" date
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // The calendar must be set before the time zone, because setTimeZone acts on whatever calendar
    // the format holds at that moment.
    dateFormat.calendar = GregorianCalendar()
    if (timeZone != null) {
        dateFormat.timeZone = timeZone
    }
    // "1990-01-01" parses to midnight UTC, 631152000000 ms; text that doesn't match the pattern
    // makes parse throw ParseException, which isn't caught here.
    val birthDayTimestamp = dateFormat.parse(birthDay)?.time ?: defaultTimestamp()
    // A null birthTime or pushTime stays null, with no default as the birth day gets.
    val birthTimeTimestamp = birthTime?.toTimeStamp(format)
    val pushTimeTimestamp = pushTime?.toTimeStamp(format)

    // An empty place name yields no birth place at all, so latitude and longitude are dropped with
    // it.
    val userBirthPlaceEntity: BirthPlaceEntity? =
        if (birthPlace.isNotEmpty()) {
            BirthPlaceEntity(
                name = birthPlace,
                latitude = latitude,
                longitude = longitude
            )
        } else null

    return UserEntity(
        id = id,
        birthDate = birthDayTimestamp,
        birthTime = birthTimeTimestamp,
        birthPlace = userBirthPlaceEntity,
        gender = gender,
        relationship = relationship?.toEntity(),
        name = name,
        pushTime = pushTimeTimestamp,
        email = email,
        phoneNumber = phoneNumber,
        zodiacSignType = zodiac,
        interests = interests?.mapNotNull { it.toEntity() }
            ?.let { ArrayList<InterestEntity>(it) },
        extraData = extraData,
        isMe = isMe,
        account = account,

        originPlatform = originPlatform,
        isFraud = isFraud,
        webSource = webSource,
        webFunnel = webFunnel,
        mediaSource = mediaSource,
        createdAt = createdAt,
        lastFunnel = lastFunnel,
    )
}
