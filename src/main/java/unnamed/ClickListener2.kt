package unnamed

import android.view.View

/**
 * The click of a screen's menu button, told apart by kind: 21 is the personal zodiac screen's menu,
 * which the presenter answers with the member's remove prompt.
 */
class ClickListener2(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            21 -> (owner as PersonalZodiacFragment).presenter.hideContent()
            // A calendar's unlock button runs its toggle's click.
            16 -> (owner as ToggleItem).onClick()
            // The calm paywall's close button: a back press of the screen (the presenter closes or offers).
            17 -> BasePresenterFragment.postBack(owner as PremiumSingleCalmPurchaseFragment)
            // A sign's characteristic screen's toolbar button: back.
            24 -> (owner as ZodiacSignCharacteristicFragment).presenter.onBackPressed()
        }
    }
}
