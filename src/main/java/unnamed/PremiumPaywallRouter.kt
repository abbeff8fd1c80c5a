package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The premium paywall screens' router (BaseListener; see BasePaywallPresenter, which calls it,
 * as OnboardingPremiumRouter is the onboarding page's): a policy page opens over the activity, a
 * card (a purchase's error or retry) is a pop-up over the screen that its button or the screen's
 * end closes, and the paywall's end closes its host.
 */
open class PremiumPaywallRouter : BaseListener {

    lateinit var activity: MainActivity
    lateinit var fragment: Fragment

    var popupWindow: PopupWindow? = null

    override fun openWebPage(webPage: WebPage, fragment: Fragment?) =
        FragmentUtils.addFragmentAnimated(activity, WebPageFragment.newInstance(webPage), R.id.mainContainer, true)

    override fun showCard(info: BottomSheetInfo) {
        dismissCard()
        val window = PopupWindow(
            MessageDialogView(activity).apply { model = info },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        popupWindow = window
        window.showPopupDelayed(fragment.requireView())
    }

    override fun onRetry() = dismissCard()

    /** The card's button after a purchase error: the card closes, the paywall stays. */
    override fun finishFlow() = dismissCard()

    /**
     * The free report's pop-up after a first launch's paywall (PopupTrialReportFragment, which the
     * left-out ActivityNavigator2 opens) is absent; nothing opens.
     */
    override fun showReport() = Unit

    /** The paywall ends: its host (the PresenterFragment over the activity) closes. */
    override fun close() {
        dismissCard()
        if (fragment.parentFragment is PresenterFragment) FragmentUtils.popActivityFragment(activity)
    }

    private fun dismissCard() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
