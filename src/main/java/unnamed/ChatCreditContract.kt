package unnamed

import android.os.Bundle

/** The choose-an-online-astrologer screen's presenter, as its fragment calls it (ChatCreditPresenter). */
interface ChatCreditContract {
    /** Takes the screen and its arguments (the screen's model under "model"). */
    fun bindView(o: Any, bundle: Bundle?)

    fun onItemSelected(i: Int)

    fun onPurchaseClicked()

    fun onCloseClicked()

    fun onDestroy()
}

/** Posted (sticky) when the choose-an-online-astrologer screen is closed by its close button. */
object ChatCreditClosedEvent
