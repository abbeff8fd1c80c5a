@file:JvmName("UserEntityKt")

package ob.co.data.entity.user

import ob.co.data.entity.auth.UserAuthAccountEntity
import ob.co.data.entity.zodiac.toDomain
import ob.co.data.entity.zodiac.toEntity
import unnamed.LastFunnel
import unnamed.User
import unnamed.UserServiceData

/**
 * When account is missing, accountId is null and isExternal is false. Only the exact string "web"
 * sets isWeb, so "ios" and null both give false. When extraData is absent, goals is an empty list.
 */
fun UserEntity.toDomain(): User {
    return User(
        birthDate = this.birthDate,
        birthTime = this.birthTime,
        birthPlace = this.birthPlace?.toDomain(),
        gender = this.gender.toDomain(),
        relationship = this.relationship?.toDomain(),
        name = this.name,
        pushTime = this.pushTime,
        email = this.email,
        phoneNumber = this.phoneNumber,
        zodiac = this.zodiacSignType.toDomain(),
        interests = this.interests?.map { it.toDomain() },
        id = this.id,
        goals = this.extraData?.toDomain() ?: emptyList(),
        accountId = this.account?.accountId,
        isExternal = this.account?.isExternal == true,
        isWeb = this.originPlatform == "web",
        isFraud = this.isFraud,
        isMe = this.isMe,
        webSource = this.webSource,
        webFunnel = this.webFunnel,
        mediaSource = this.mediaSource,
        createdAt = this.createdAt,
        lastFunnel = this.lastFunnel?.toDomain(),
    )
}

/**
 * An account is built only when accountId is non-null, so isExternal is lost when there is no id.
 * isWeb true writes "web" and false writes null, so a platform such as "ios" comes back as null.
 * An empty goals list becomes null extraData.
 */
fun User.toEntity(): UserEntity {
    return UserEntity(
        id = this.id,
        birthDate = this.birthDate,
        birthTime = this.birthTime,
        birthPlace = this.birthPlace?.toEntity(),
        gender = this.gender.toEntity(),
        relationship = this.relationship?.toEntity(),
        name = this.name,
        pushTime = this.pushTime,
        email = this.email,
        phoneNumber = this.phoneNumber,
        zodiacSignType = this.zodiac.toEntity(),
        interests = this.interests?.map { it.toEntity() },
        extraData = this.goals.toExtraDataEntity(),
        isMe = this.isMe,
        account = this.accountId?.let { id ->
            UserAuthAccountEntity(
                accountId = id,
                isExternal = this.isExternal,
            )
        },
        originPlatform = if (this.isWeb) "web" else null,
        isFraud = this.isFraud,
        webSource = this.webSource,
        webFunnel = this.webFunnel,
        mediaSource = this.mediaSource,
        createdAt = this.createdAt,
        lastFunnel = this.lastFunnel?.toEntity(),
    )
}

fun UserServiceData.toEntity(): UserServiceDataEntity {
    return UserServiceDataEntity(
        aaid = aaid,
        appsFlyerId = appsFlyerId,
    )
}

/**
 * flowName and funnelName are copied field for field, here and in the reverse mapping below.
 */
fun LastFunnel.toEntity(): LastFunnelEntity {
    return LastFunnelEntity(
        flowName = this.flowName,
        funnelName = this.funnelName,
    )
}

/**
 * Only aaid and appsFlyerId come from the entity. The third and fourth arguments are always null,
 * so a round trip through toEntity clears them.
 */
fun UserServiceDataEntity.toDomain(): UserServiceData {
    return UserServiceData(
        aaid,
        appsFlyerId,
        null,
        null,
    )
}

fun LastFunnelEntity.toDomain(): LastFunnel {
    return LastFunnel(
        flowName = flowName,
        funnelName = funnelName,
    )
}
