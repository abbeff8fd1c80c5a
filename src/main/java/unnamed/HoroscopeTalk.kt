package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An astrologer the onboarding's astrologer page offers (from the remote config): their id, name
 * and picture, and whether the user chose them.
 */
class HoroscopeTalk(
    @SerializedName("id") private val astrologerId: String,
    val name: String,
    val image: String? = null,
) : Serializable {

    @Transient
    var isSelected: Boolean = false

    @Transient
    var onClick: ((HoroscopeTalk) -> Unit)? = null

    fun getId(): String = astrologerId
}

/** An option of the astrologer list (ButtonsLayout) is an offered astrologer. */
typealias ButtonItem = HoroscopeTalk

/** The astrologers the onboarding offers, as the remote config lists them. */
class AdditionalOptionsInteractor(private val config: RemoteConfig) {

    fun getItems(): List<HoroscopeTalk> = config.onboardingAstrologerConfig.astrologers.orEmpty()
}

/** The index of the first element that matches, or null when none does. */
inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }

/**
 * The astrologer page's presenter as its screen calls it (see
 * OnboardingAstrologerPresenter): next with the astrologer chosen, or skip without one.
 */
interface OnboardingPresenterContract : ViewPresenter<OnboardingAstrologerScreenView> {

    fun onRetryClick()

    fun onSkipClick()
}
