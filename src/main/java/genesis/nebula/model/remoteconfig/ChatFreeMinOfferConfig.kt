/*
 * Gson model of the free-minutes chat offer, plus helpers that choose the next offer to use and
 * the analytics context to report. Offers are checked in list order against the used offers
 * recorded in the use case's repository. Multi-offer consumption needs four things together: the
 * flag on, at least one offer for activity, more than one offer, an unused offer, and a repository
 * that is not exhausted.
 */
package genesis.nebula.model.remoteconfig

import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.SaleScreenType

import unnamed.FreeMinutesUseCase
import com.google.gson.annotations.SerializedName

class ChatFreeMinOfferConfig(
    val option: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val offers: List<Offer>,
    @SerializedName("info_screen_config")
    val infoScreen: InfoScreenConfig?,
) {
    val isMultiOffer get() = offers.size > 1

    /**
     * An enabled config with an empty offer list still counts as inactive.
     */
    val isFreeMinutesOfferActive get() = isEnabled && offers.isNotEmpty()

    /**
     * Both context helpers prefer a Custom context built from the info screen's design name. They
     * fall back to their fixed context only when the info screen or its design name is null.
     */
    fun analyticContextSaleScreen(): SaleScreenType.FreeMinutes.Context =
        infoScreen?.designName?.let {
            SaleScreenType.FreeMinutes.Context.Custom(it)
        }
            ?: SaleScreenType.FreeMinutes.Context.AsknebulaTrialSaleScreen

    fun analyticContextForQuiz(): SaleScreenType.FreeMinutes.Context =
        infoScreen?.designName?.let {
            SaleScreenType.FreeMinutes.Context.Custom(it)
        }
            ?: SaleScreenType.FreeMinutes.Context.AsknebulaTrialForQuiz

    /**
     * An offer counts as unused when the used-offers record is null or has no entry with its id,
     * because != true treats a null result as unused. Example: offers [a, b] with used [a] gives
     * b, and with used [a, b] gives null.
     */
    fun firstUnusedOffer(freeMinutesUseCase: FreeMinutesUseCase) =
        offers.firstOrNull { offer ->
            freeMinutesUseCase.repository.usedOffers?.offers
                ?.any { it.offerId == offer.id } != true
        }

    fun isAvailableForMultiOfferConsume(freeMinutesUseCase: FreeMinutesUseCase): Boolean =
        isFreeMinutesOfferActive && isMultiOffer &&
                firstUnusedOffer(freeMinutesUseCase) != null &&
                !freeMinutesUseCase.repository.isExhausted

    class InfoScreenConfig(
        @SerializedName("button_title")
        val buttonTitle: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("design_name")
        val designName: String?,
        val format: Format?,
    ) {
        enum class Format {
            @SerializedName("screen")
            Screen,

            @SerializedName("popup")
            Popup
        }
    }

    class Offer(
        @SerializedName("bonus_id")
        val id: String,
        val amount: Int,
    )
}
