package unnamed

import genesis.nebula.module.common.model.WebPage

/**
 * The picture paywall's router (PicturePremiumPresenter's): a purchase's
 * error sheet, leaving the paywall, its policy pages, and closing the sheet it shows.
 */
interface PicturePremiumRouter : FragmentHelperContract {
    fun showBottomSheet(info: BottomSheetInfo)

    fun goBack()

    fun openWebPage(webPage: WebPage)

    fun close()
}
