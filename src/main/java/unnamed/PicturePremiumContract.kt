package unnamed

import android.os.Bundle
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

/** What the picture paywall (PicturePurchaseFragment) asks of its presenter, PicturePremiumPresenter. */
interface PicturePremiumContract {
    fun purchaseProduct(productDetails: ProductDetails?)
    fun goBack()
    fun openWebPage(webPage: WebPage)
    fun attachView(view: RoomCallbacks, arguments: Bundle?)
    fun unbindView()
}
