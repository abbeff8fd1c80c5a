/*
 * Contract for a chat screen that shows fragments, dialogs, paywalls and payment requests, opens a
 * chat, reports progress with optional text, and switches between loading and error states.
 */
package unnamed

import androidx.fragment.app.Fragment

interface ChatView : FragmentHelperContract {

    fun showFragment(fragment: Fragment)

    fun showDialog(item: Workout)

    fun showPaywall(screenName: ClickableItem)

    fun destroy()

    fun openChat(id: OrderDetails, paymentRequest: OfferSource)

    fun handleResult(item: ProfileImageState.Placeholder): Unit?

    fun dismiss()

    fun hideLoading()

    fun showLoading()

    fun showError()

    fun showRequest(paymentRequest: OrderDetails, offerSource: OfferSource?, isGoToIntro: Boolean): Unit?

    fun showProgress(progress: Float, body: String?)
}
