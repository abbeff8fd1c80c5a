/*
 * showProducts turns the offered prices into a selectable product sheet and a purchase-button row.
 * It shows the button row on its own, then the whole list. A product picked in the sheet reaches
 * handleBodyAction, which swaps the button's product and redraws it, while the button row's
 * actions reach handleFooterAction. productItem, purchaseSheet and items hold the state these
 * steps share.
 */
package unnamed

/**
 * The landing paywall's presenter (screen type Napper): its rows are the purchase button's product,
 * three pictures, the products to choose from and the header picture with its close button.
 */
class PremiumPresenter : BasePaywallPresenter<DataView, PremiumRouter, PremiumPaywallRouter>(), PremiumLandingPresenter<DataView> {

    val bodyActionHandler = ::handleBodyAction
    val footerActionHandler = ::handleFooterAction

    var productItem: ProductItem? = null
    var purchaseSheet: SelectActionHandler? = null
    var items: List<LandingItem> = emptyList()

    override fun showProducts(origin: List<PriceInfo>, cap: DiscountProducts?) {
        // An empty offer list falls back to ProductCatalog.geoSubscriptions.
        val products = origin.ifEmpty { ProductCatalog.geoSubscriptions }
        val store = getPremiumConfig().mapProducts(products, cap, null)
        purchaseSheet = SelectActionHandler(store, bodyActionHandler)
        // Takes the first enabled subscription (each is cast to SourcedTextItem) and its
        // priceInfo. When none is enabled or it has no price, the first product is used.
        val selectedProduct = purchaseSheet?.store?.subscriptions
            ?.firstOrNull { (it as SourcedTextItem).isEnabled }
            ?.let { it.priceInfo() ?: products[0] } ?: products[0]
        productItem = ProductItem(selectedProduct, footerActionHandler)

        // The non-null assertion holds because productItem was assigned just above.
        view?.showItem(productItem!!)

        val headerList = listOf(PremiumImageItem(LandingDismissAction(this)))
        val listA = listOfNotNull<LandingItem>(purchaseSheet) + headerList
        val listB = listOf<LandingItem>(
            PremiumPictureItem("https://media.content.example/general-files/prod/premium/image/napper_android_1.png"),
            PremiumPictureItem("https://media.content.example/general-files/prod/premium/image/napper_android_2.png"),
            PremiumPictureItem("https://media.content.example/general-files/prod/premium/image/napper_android_3.png")
        ) + listA
        // The final order is: button row, the three pictures, the sheet if present, then the
        // header picture; for example listA = [sheet, header] gives [button, p1, p2, p3, sheet,
        // header].
        val fullList = listOfNotNull<LandingItem>(productItem) + listB

        items = fullList
        view?.showItems(fullList)
    }

    private fun handleBodyAction(result: ProductOffer) {
        // Mutates the product inside the existing row object, then redraws that row alone rather
        // than the list.
        productItem?.product = result.priceInfo()
        productItem?.let { view?.showItem(it) }
    }

    private fun handleFooterAction(action: PictureFooterAction) {
        when (action) {
            is PictureFooterAction.Show -> showPrice(action.target)
            is PictureFooterAction.Navigate -> onProductClick(action.destination)
            // Dismiss is a singleton, so it is matched by equality rather than by an is check.
            PictureFooterAction.Dismiss -> router.close()
        }
    }
}
