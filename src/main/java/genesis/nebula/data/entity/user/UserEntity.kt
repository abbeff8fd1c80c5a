/*
 * Bundles a user's profile fields at the entity layer: birth data, gender, relationship, contact
 * details, zodiac sign, interests, account and web or media source markers.
 */
package genesis.nebula.data.entity.user

import genesis.nebula.data.entity.auth.UserAuthAccountEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

/**
 * Only id, email and zodiacSignType are var, so they can be reassigned after construction;
 * birthDate, gender and zodiacSignType have no default and must be passed. isMe defaults to true,
 * and isEmailConsent and isFraud default to false.
 */
class UserEntity(
    var id: String,

    val birthDate: Long,

    val birthTime: Long? = null,

    val birthPlace: BirthPlaceEntity? = null,

    val gender: GenderEntity,

    val relationship: MaritalStatusEntity? = null,

    val name: String? = null,

    val pushTime: Long? = null,

    var email: String? = null,

    val phoneNumber: String? = null,

    var zodiacSignType: ZodiacSignTypeEntity?,

    val interests: List<InterestEntity>? = null,

    val extraData: UserExtraDataEntity? = null,

    val isMe: Boolean = true,

    val isEmailConsent: Boolean = false,

    val account: UserAuthAccountEntity? = null,

    val originPlatform: String? = null,

    val isFraud: Boolean = false,

    val webSource: String? = null,

    val webFunnel: String? = null,

    val mediaSource: String? = null,

    val createdAt: Long? = null,

    val lastFunnel: LastFunnelEntity? = null,
)
