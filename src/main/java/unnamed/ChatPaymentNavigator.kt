package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import genesis.nebula.module.activity.MainActivity

/**
 * The payment sheet's router (PaymentPresenter): the sheets and the checkout page open over the
 * activity as dialogs; a payment's result and error screens open over the buying screen, as the
 * store's do (ScreenFragmentHolder); a loader covers the activity while an order is made.
 */
class ChatPaymentNavigator(private val activity: MainActivity) : ChatView {

    private val results = ScreenFragmentHolder(activity)
    private var loader: FrameLayout? = null

    private val dialogs = listOf(METHODS, SAVED_METHODS, CHECKOUT)

    override fun showFragment(fragment: Fragment) = results.showFragment(fragment)

    /** The saved payment methods, to pay with one or to choose another method. */
    override fun showDialog(item: Workout) {
        ChatPaymentChooseMethodDialog().apply { arguments = bundleOf("model" to item) }
            .show(activity.supportFragmentManager, SAVED_METHODS)
    }

    /** A notice with one action, over the buying screen. */
    override fun showPaywall(screenName: ClickableItem) {
        AlertDialog.Builder(activity)
            .setTitle(screenName.title)
            .setMessage(screenName.description)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (screenName.isEnabled) screenName.action?.invoke() }
            .show()
    }

    override fun destroy() {
        hideLoading()
        results.destroy()
    }

    override fun openChat(id: OrderDetails, paymentRequest: OfferSource) = showRequest(id, paymentRequest, false)

    override fun handleResult(item: ProfileImageState.Placeholder) = results.showDialog(item)

    /** Closes whichever of the payment's dialogs is open. */
    override fun dismiss() {
        val manager = activity.supportFragmentManager
        dialogs.forEach { tag -> (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss() }
    }

    override fun hideLoading() {
        loader?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loader = null
    }

    override fun showLoading() {
        if (loader != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        loader = FrameLayout(activity).apply {
            isClickable = true
            setBackgroundColor(0x66000000)
            addView(ProgressBar(activity), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            content.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun showError() = results.clearState()

    /** The order's checkout page, where the card or PayPal account pays it. */
    override fun showRequest(paymentRequest: OrderDetails, offerSource: OfferSource?, isGoToIntro: Boolean) {
        WebViewFragment.WebViewFragmentFactory.newInstance(paymentRequest, offerSource)
            .show(activity.supportFragmentManager, CHECKOUT)
    }

    /** The payment sheet: the configured methods, for the amount of the offer (if any). */
    override fun showProgress(progress: Float, body: String?) {
        ChatPaymentBottomSheet().apply { arguments = bundleOf("value" to progress, "bonusId" to body) }
            .show(activity.supportFragmentManager, METHODS)
    }

    private companion object {
        // The tags the payment's dialogs are shown under.
        const val METHODS = "payment_methods"
        const val SAVED_METHODS = "saved_payment_methods"
        const val CHECKOUT = "checkout"
    }
}
