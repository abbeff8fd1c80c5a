package unnamed

import genesis.nebula.model.horoscope.BirthPlace

/**
 * A user to create on the back end: the birth data, profile and push time the onboarding gathered
 * (pushTime as epoch milliseconds in text), and the install's ids.
 */
class UserRequest(
    val birthDate: Long,
    val birthTime: String? = null,
    val birthPlace: BirthPlace? = null,
    val gender: Gender? = null,
    val name: String? = null,
    val relationship: MaritalStatus? = null,
    val interests: List<Interest>? = null,
    val extraData: UserExtraData? = null,
    val pushTime: String? = null,
    val aaid: String? = null,
    val firebaseAppInstanceId: String? = null,
    val mediaSource: String? = null,
)
