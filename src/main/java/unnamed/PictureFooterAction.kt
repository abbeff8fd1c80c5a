package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

/**
 * What the landing paywall's footer asks of its presenter (see PremiumPresenter, which handles
 * it, and the footer's item ProductItem): open a web page (the terms), buy a product (the
 * purchase button), or close the paywall.
 */
sealed class PictureFooterAction {
    class Show(val target: WebPage) : PictureFooterAction()

    class Navigate(val destination: ProductDetails) : PictureFooterAction()

    data object Dismiss : PictureFooterAction()
}

/** A picture row of the landing paywall: the picture's address. */
class PremiumPictureItem(val resource: String) : LandingItem
