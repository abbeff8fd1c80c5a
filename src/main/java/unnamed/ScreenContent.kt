/*
 * Immutable screen state made of a screen type, optional premium buttons, styled text, title,
 * timer, trial flag, offer and banner.
 */
package unnamed

import android.text.SpannableString
import genesis.nebula.model.remoteconfig.PremiumTimer

class ScreenContent(
    val screenType: ScreenType,
    val premium: ButtonsStackData?,
    val text: SpannableString?,
    val buttonTitle: String?,
    val timer: PremiumTimer?,
    val isTrial: Boolean,
    val offer: OfferContainer?,
    val banner: FilterState2?,
) {
    /**
     * Returns true only when the offer has at least one subscription and premium has an enabled
     * one; any null in either chain gives false.
     */
    fun hasActiveSubscription(): Boolean {
        return offer?.data?.subscriptions?.isNotEmpty() == true
            && premium?.subscriptions?.find { it.isEnabled } != null
    }
}
