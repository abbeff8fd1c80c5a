package unnamed

import genesis.nebula.model.billing.ProductDetails

interface RoomCallbacks {
    /**
     * Only product is required; the title and the button colour may be null.
     */
    fun openChat(params: String?, colorNotify: String?, product: ProductDetails)

    fun showMessage(backgroundUrl: String?)

    fun showOffer(offerData: DynamicOfferState?)

    fun hideLoading()

    fun showLoading()
}
