package genesis.nebula.data.entity.user

import genesis.nebula.data.entity.auth.toDomain
import genesis.nebula.data.entity.auth.toEntity
import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.data.entity.zodiac.toEntity
import unnamed.LastFunnel
import unnamed.User
import unnamed.UserServiceData

/**
 * The platform string becomes a Boolean: "web" gives isWeb true, and any other value or null gives
 * false, so the exact origin string is lost.
 */
fun UserEntity.toDomain(): User {
    return User(
        birthDate = birthDate,
        birthTime = birthTime,
        birthPlace = birthPlace?.toDomain(),
        gender = gender.toDomain(),
        relationship = relationship?.toDomain(),
        name = name,
        pushTime = pushTime,
        email = email,
        phone = phoneNumber,
        zodiacSignType = zodiacSignType?.toDomain(),
        interests = interests?.map { it.toDomain() },
        id = id,
        extraData = extraData?.toDomain(),
        isEmailConsent = isEmailConsent,
        account = account?.toDomain(),
        isWeb = originPlatform == "web",
        isFraud = isFraud,
        isMe = isMe,
        webSource = webSource,
        webFunnel = webFunnel,
        mediaSource = mediaSource,
        createdAt = createdAt,
        lastFunnel = lastFunnel?.toDomain()
    )
}

/**
 * isWeb true writes originPlatform "web" and false writes null, so an entity whose platform was
 * "ios" comes back with null after a round trip.
 */
fun User.toEntity(): UserEntity {
    return UserEntity(
        id = id,
        birthDate = birthDate,
        birthTime = birthTime,
        birthPlace = birthPlace?.toEntity(),
        gender = gender.toEntity(),
        relationship = relationship?.toEntity(),
        name = name,
        pushTime = pushTime,
        email = email,
        phoneNumber = phone,
        zodiacSignType = zodiacSignType?.toEntity(),
        interests = interests?.map { it.toEntity() },
        extraData = extraData?.toEntity(),
        isEmailConsent = isEmailConsent,
        isMe = isMe,
        account = account?.toEntity(),
        originPlatform = if (isWeb) "web" else null,
        isFraud = isFraud,
        webSource = webSource,
        webFunnel = webFunnel,
        mediaSource = mediaSource,
        createdAt = createdAt,
        lastFunnel = lastFunnel?.toEntity()
    )
}

/**
 * Only aaid and appsFlyerId are carried over, because the entity has no other fields.
 */
fun UserServiceData.toEntity(): UserServiceDataEntity {
    return UserServiceDataEntity(
        aaid = this.aaid,
        appsFlyerId = this.appsFlyerId
    )
}

/**
 * The entity has no source for firbaseAppId or appFlyerId, so they always come back null.
 */
fun UserServiceDataEntity.toDomain(): UserServiceData {
    return UserServiceData(
        aaid = this.aaid,
        appsFlyerId = this.appsFlyerId,
        firbaseAppId = null,
        appFlyerId = null,
    )
}

/**
 * Copies the flow and funnel names as they are; toEntity below is its exact inverse.
 */
fun LastFunnelEntity.toDomain(): LastFunnel {
    return LastFunnel(
        flowName = this.flowName,
        funnelName = this.funnelName
    )
}

fun LastFunnel.toEntity(): LastFunnelEntity {
    return LastFunnelEntity(
        flowName = this.flowName,
        funnelName = this.funnelName
    )
}
