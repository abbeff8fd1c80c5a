package genesis.nebula.module.monetization.premium.main.multipurchase.view.body

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import genesis.nebula.model.billing.ProductDetails
import unnamed.ScreenContent

/**
 * A premium screen's body (see the premium pages that show it): the personalized title where
 * the screen has one, over the subscriptions that can be chosen, one checked at a time, each
 * with its price.
 */
class PremiumBodyContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    private var products: List<ProductDetails> = emptyList()

    /** The personalized title (premium_config's personalization), or none. */
    var titleView: TextView? = null
        private set

    /** The product checked, or none. */
    val checkedProduct: ProductDetails?
        get() = products.getOrNull(indexOfChild(findViewById(checkedRadioButtonId)) - (if (titleView != null) 1 else 0))

    fun setModel(model: ScreenContent) {
        removeAllViews()
        titleView = model.text?.let { text -> TextView(context).apply { this.text = text }.also { addView(it) } }
        products = model.premium?.subscriptions.orEmpty().filter { it.isEnabled }.map { it.product }
        products.forEach { product ->
            addView(RadioButton(context).apply {
                id = generateViewId()
                text = "${product.price} ${product.period?.toString().orEmpty()}".trim()
            })
        }
        if (products.isNotEmpty()) check(getChildAt(childCount - products.size).id)
    }

    /** Checks the product of the id (its SKU); an id the body does not hold changes nothing. */
    fun setProductChecked(id: String) {
        val index = products.indexOfFirst { it.sku == id }
        if (index >= 0) check(getChildAt(childCount - products.size + index).id)
    }
}
