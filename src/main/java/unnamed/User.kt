package unnamed

import genesis.nebula.model.horoscope.BirthPlace
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

/**
 * The app's user as the user repository keeps it: the stored UserEntity in domain terms (its
 * birth data, sign, profile, account and the funnel it came by).
 */
class User(
    val id: String,
    val birthDate: Long,
    val birthTime: Long? = null,
    val birthPlace: BirthPlace? = null,
    val gender: Gender,
    val relationship: MaritalStatus? = null,
    val name: String? = null,
    var pushTime: Long? = null,
    val email: String? = null,
    val phone: String? = null,
    val zodiacSignType: ZodiacSignType?,
    val interests: List<Interest>? = null,
    val extraData: UserExtraData? = null,
    val isEmailConsent: Boolean = false,
    val account: UserAuthAccount? = null,
    val isWeb: Boolean = false,
    val isFraud: Boolean = false,
    val isMe: Boolean = true,
    val webSource: String? = null,
    val webFunnel: String? = null,
    val mediaSource: String? = null,
    val createdAt: Long? = null,
    val lastFunnel: LastFunnel? = null,
    /**
     * The local rooms the user is in; the stored entity keeps none.
     */
    val roomIds: List<String>? = null,
) {
    var authToken: AuthToken? = null

    /** The device's ids that a load of the user at the back end sends with it (LoadChatLambda). */
    var chatRequest: ChatRequestParams? = null
}

/**
 * The ids of the user's device at the analytics services (firbaseAppId and appFlyerId have no
 * field in the stored entity).
 */
class UserServiceData(
    val aaid: String?,
    val appsFlyerId: String?,
    val firbaseAppId: String?,
    val appFlyerId: String?,
)
