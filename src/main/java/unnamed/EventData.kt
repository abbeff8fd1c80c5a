package unnamed

import genesis.nebula.module.onboarding.common.model.Place
import java.io.Serializable

/**
 * The signed-in person as the compatibility screens show them: their sign and gender for the
 * avatar, whether they are still anonymous, and the id their reports are linked under.
 * The onboarding's session (UserEditor) builds the same person page by page: each answer is kept
 * here until the user is created from it.
 */
class EventData(
    var uuid: String?,
    var isAnonymous: Boolean,
    var zodiacSign: ZodiacSign2?,
    var gender: Gender?,
) : Serializable {

    var isLoggedIn: Boolean = false
    var name: String? = null
    /** Epoch milliseconds of the birth date; birthTime holds the time of day the same way. */
    var birthDate: Long? = null
    var birthTime: Long? = null
    var birthPlace: Place? = null
    var isBirthDateFromZodiac: Boolean = false
    /** The birth date is kept from what the analytics see. */
    var birthDateHidden: Boolean = false
    var relationship: MaritalStatus? = null
    var interests: List<OnboardingInterest>? = null
    var email: String? = null
    var optedIn: Boolean = false
    var astrologerName: String? = null
    var selection: ZodiacSign2? = null
    var palmWizard: FlagPair? = null
    var reminderTime: Long? = null
    var communities: ArrayList<String>? = null
    var savedData: SavedData? = null

    /** A new person of the onboarding, with no answer yet. */
    constructor(isLoggedIn: Boolean, anonymous: Boolean) : this(null, anonymous, null, null) {
        this.isLoggedIn = isLoggedIn
    }
}
