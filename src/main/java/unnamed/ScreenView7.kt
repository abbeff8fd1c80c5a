package unnamed

/**
 * Declares a screen's display callbacks for messages, dialog button state, progress, finishing and
 * birth-date offers.
 */
interface ScreenView7 : FragmentHelperContract {

    fun showMessage(msg: String)

    fun showState(state: DialogButtonsView)

    fun showProgress()

    fun finish()

    fun showOffers(offers: BirthDateForm.BirthDateField)
}
