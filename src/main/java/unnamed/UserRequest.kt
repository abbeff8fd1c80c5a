package unnamed

import genesis.nebula.model.user.UserExtraData
import genesis.nebula.module.onboarding.common.model.Place

/**
 * A new user as the app sends it to be created (POST users, through UserRequestEntity): the
 * answers of the onboarding, the push time as epoch milliseconds in text, and the install's ids.
 */
class UserRequest(
    val birthDate: Long,
    val birthTime: String? = null,
    val birthPlace: Place? = null,
    val gender: Gender? = null,
    val name: String? = null,
    val relationship: MaritalStatus? = null,
    val interests: List<OnboardingInterest>? = null,
    val extraData: UserExtraData? = null,
    val pushTime: String? = null,
    val aaid: String? = null,
    val firebaseAppInstanceId: String? = null,
    val mediaSource: String? = null,
)
