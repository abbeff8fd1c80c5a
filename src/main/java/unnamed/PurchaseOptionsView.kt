package unnamed

interface PurchaseOptionsView : Closeable2 {
    /**
     * Receives an untyped list, so callers must agree on element types.
     */
    fun showOptions(data: ArrayList<*>, hasDiscount: Boolean)
    fun showError(data: PurchaseInfo)
    fun hideLoading()
    fun showBanner(data: ButtonState)
    fun showRetry(data: PurchaseInfo)
    fun showLoading()
}
