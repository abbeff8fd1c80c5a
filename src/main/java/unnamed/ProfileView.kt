/*
 * Receives a product to display, whose ProductItem carries its icon, texts, styled highlight,
 * price and action.
 */
package unnamed

import android.text.SpannableString

interface ProfileView {
    fun showProduct(product: ProductItem)

    class ProductItem(
        val icon: BannerImage,
        val title: String,
        val subTitle: String,
        val action: PriceInfo,
        val highlight: SpannableString,
        val description: String,
        val price: String,
    )
}
