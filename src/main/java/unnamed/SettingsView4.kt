package unnamed

import java.util.ArrayList

interface SettingsView4 {

    fun showPriceChange(priceChange: PriceChange)
    fun showAnimatedPrice(price: Float, currencyCode: Int, priceFormat: String, withAnimation: Boolean)
    fun showPrice(price: Float, currencyCode: Int)

    fun showContent()
    fun showProgress()
    fun showEmpty()
    fun showError()

    fun showItems(items: ArrayList<Product>)

    fun refresh()

    /**
     * The currency menu has its own flag so it can be enabled apart from the other controls.
     */
    fun setControlsEnabled(enabledControls: Boolean, enabledCurrencyMenu: Boolean)

    fun setVisible(visible: Boolean)
}
