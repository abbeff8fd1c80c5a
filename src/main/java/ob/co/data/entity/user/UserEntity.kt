/*
 * Holds the data-layer form of a user profile, which UserEntityKt builds from the domain User and
 * turns back into it. Only id, birthDate, gender and zodiacSignType must be given.
 */
package ob.co.data.entity.user

import ob.co.data.entity.auth.UserAuthAccountEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

/**
 * All other fields default to null, except isMe, which defaults to true, and isFraud, which
 * defaults to false.
 */
class UserEntity(
    val id: String,
    val birthDate: Long,
    val birthTime: Long? = null,
    val birthPlace: BirthPlaceEntity? = null,
    val gender: GenderEntity,
    val relationship: MaritalStatusEntity? = null,
    val name: String? = null,
    val pushTime: Long? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val zodiacSignType: ZodiacSignTypeEntity,
    val interests: List<InterestEntity>? = null,
    val extraData: UserExtraDataEntity? = null,
    val isMe: Boolean = true,
    val account: UserAuthAccountEntity? = null,
    val originPlatform: String? = null,
    val isFraud: Boolean = false,
    val webSource: String? = null,
    val webFunnel: String? = null,
    val mediaSource: String? = null,
    val createdAt: Long? = null,
    val lastFunnel: LastFunnelEntity? = null,
)
