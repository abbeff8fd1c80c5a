/*
 * Screen contract to close, or show an error code and message, an astrologer, balance or review.
 */
package unnamed

interface ProfileView5 : FragmentHelperContract {

    fun onClose()
    fun showError(code: String, message: String)
    fun showAstrologer(data: astrologymodule)
    fun showBalance(balance: TypeSelection)
    fun showReview(it: ConfirmationDialogModel)

}
