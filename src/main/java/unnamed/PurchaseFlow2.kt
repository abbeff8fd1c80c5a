package unnamed

import genesis.nebula.model.billing.ProductDetails

interface PurchaseFlow2 {

    fun isReady(): Boolean

    /**
     * Product details are delivered through callback, not through the return value.
     */
    fun createOffer(
        sku: List<String>,
        callback: (List<ProductDetails>) -> Unit,
    ): OfferRequest

    fun launch(
        offer: ProductDetails,
        screenDestination: ScreenDestination,
        successHandler: PurchaseSuccessHandler,
        errorHandler: PurchaseErrorHandler,
    )
}
