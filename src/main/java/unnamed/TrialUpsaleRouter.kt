package unnamed

import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Router of the lifetime upsale over the main activity (written from UpsalePresenterImpl's calls,
 * in AppNavigatorImpl's form): the sheets show as AppNavigatorImpl shows them.
 */
class TrialUpsaleRouter : Router {

    lateinit var activity: MainActivity
    lateinit var fragment: TrialUpsaleFragment

    /** Kept so close can dismiss the sheet that showContent opened. */
    var popupWindow: PopupWindow? = null

    override fun showLoading() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun showContent(info: BottomSheetInfo) {
        val window = PopupWindow(MessageDialogView(activity).apply { model = info }, -1, -1)
        popupWindow = window
        window.showPopupDelayed(fragment.viewBinding.root)
    }

    override fun showError(webPage: WebPage) {
        FragmentUtils.addFragmentAnimated(activity, WebPageFragment.newInstance(webPage), R.id.mainContainer, true)
    }

    override fun close() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
