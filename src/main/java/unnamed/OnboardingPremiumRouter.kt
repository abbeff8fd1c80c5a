package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The onboarding premium page's router (FormListener; its implementation, WebPageFragment2,
 * rests on ActivityNavigator2, which needs another version's paywall routers): a policy page opens
 * over the activity, a card (a purchase's error or retry) is a pop-up over the page that its
 * button or the page's end closes. The page itself ends by the onboarding's host moving on, so the
 * free report is not offered here.
 */
class OnboardingPremiumRouter : FormListener {

    lateinit var activity: MainActivity
    lateinit var fragment: MultiPurchaseFragment

    var popupWindow: PopupWindow? = null

    override fun onFormChanged(event: WebPage) =
        FragmentUtils.addFragmentAnimated(activity, WebPageFragment.newInstance(event), R.id.mainContainer, true)

    override fun openWebPage(webPage: WebPage, fragment: Fragment?) = onFormChanged(webPage)

    override fun showCard(info: BottomSheetInfo) {
        close()
        val window = PopupWindow(
            MessageDialogView(activity).apply { model = info },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        popupWindow = window
        window.showPopupDelayed(fragment.viewBinding.root)
    }

    override fun onRetry() = close()

    override fun finishFlow() = close()

    override fun showReport() = Unit

    override fun close() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
