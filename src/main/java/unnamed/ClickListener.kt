package unnamed

import android.view.View

/** The click of a screen's control, told apart by kind: 10 is the personal zodiac screen's back button, 22 the opened tarot card's story button. */
class ClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            10 -> (owner as PersonalZodiacFragment).presenter.onBackPressed()
            22 -> (owner as TarotDescriptionItem).onShow()
        }
    }
}
