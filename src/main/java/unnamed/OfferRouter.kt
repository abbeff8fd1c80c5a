package unnamed

import genesis.nebula.module.common.model.WebPage

/**
 * The special offer's router (see SpecialOfferPresenter and NavigateBackAction): it closes the
 * offer, opens the policy pages, shows an error sheet and goes back.
 */
interface OfferRouter {
    fun closeOffer(success: Boolean)

    fun openWebPage(webPage: WebPage)

    fun showBottomSheet(info: BottomSheetInfo)

    fun back()
}
