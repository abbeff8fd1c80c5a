package unnamed

import android.view.View

/**
 * The click of a screen's control, told apart by kind: 0 is the find-friend welcome's empty-state
 * button, which retries the friend session; 6 is the biorhythm details' back button, which hands
 * the back press to the screen's presenter; 11 is the tarot screen's close button; 12 the tarot
 * page's unlock button; 13 the opened tarot card's share button.
 */
class DelayedClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (owner as WelcomeFindFriendFragment).presenter.hideProgress()
            6 -> (owner as BiorhythmDetailsFragment).presenter.onBackPressed()
            11 -> (owner as TarotPulseFragment).presenter.onLoadCancelled()
            12 -> (owner as AstrologersLinkItem).action()
            13 -> (owner as TarotDescriptionItem).onHide()
        }
    }
}
