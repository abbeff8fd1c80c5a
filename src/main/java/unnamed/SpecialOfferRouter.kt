package unnamed

import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The special offer's router over the activity (see the presenter's calls, as the picture
 * paywall's AppNavigatorImpl does it): the offer leaves the activity's screens, its policy pages
 * open inside it, and its error sheet shows over it.
 */
class SpecialOfferRouter(
    private val activity: MainActivity,
    private val fragment: SpecialOfferFragment,
) : OfferRouter {

    /** The error sheet on show, if any. */
    var popupWindow: PopupWindow? = null

    override fun closeOffer(success: Boolean) = back()

    override fun openWebPage(webPage: WebPage) {
        FragmentUtils.addChildFragmentAnimatedReverse(fragment, WebPageFragment.newInstance(webPage), R.id.frameContainer)
    }

    override fun showBottomSheet(info: BottomSheetInfo) {
        popupWindow = PopupWindow(MessageDialogView(activity).apply { model = info }, -1, -1).also {
            it.showPopupDelayed(fragment.viewBinding.root)
        }
    }

    override fun back() {
        popupWindow?.dismiss()
        popupWindow = null
        FragmentUtils.popActivityFragment(activity)
    }
}
