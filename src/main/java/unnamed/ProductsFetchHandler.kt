/*
 * Bound reference to UpsalePresenterImpl.onFetchProducts. It finds the discounted lifetime product
 * and stores it on the presenter. When the regular lifetime product is also loaded, it shows both
 * prices as styled text. Without the discounted product nothing changes.
 */
package unnamed

import android.text.SpannableString
import kotlin.jvm.internal.FunctionReferenceImpl
import genesis.nebula.model.billing.ProductDetails

class ProductsFetchHandler(presenter: UpsalePresenterImpl) :
    FunctionReferenceImpl(1, presenter, UpsalePresenterImpl::class.java, "onFetchProducts", "onFetchProducts(Ljava/util/List;)V", 0),
    (List<ProductDetails>) -> Any? {

    override fun invoke(products: List<ProductDetails>) {
        val presenter = receiver as UpsalePresenterImpl
        val discountedProduct = products.firstOrNull { it.sku == "lifetime_29.99_0t" }
        if (discountedProduct != null) {
            // Stored even if the regular product is missing; in that case the price text is never
            // shown.
            presenter.product = discountedProduct
            val regularProduct = products.firstOrNull { it.sku == "lifetime_49.99_0t" }
            if (regularProduct != null) {
                val context = presenter.context
                val regularPrice = regularProduct.price
                // The regular and discounted prices are joined with a space into one format
                // argument, regular first.
                val text = context.getString(2131951901, regularPrice + " " + presenter.product!!.price)
                val spannable = SpannableString(text)
                setStyleSpan(spannable, regularPrice.length, 1)
                setColorSpan(spannable, -1, regularPrice.length, text.length)
                presenter.view?.showPrice(spannable)
            }
        }
    }
}
