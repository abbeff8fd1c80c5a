/*
 * View contract for the shop screen: its position, content state, paywall header, loader and
 * dismissal.
 */
package unnamed

interface ShopView : ClosablePaywallView {
    fun setPosition(width: Float, height: Float)

    fun showState(state: ScreenContent)

    fun showPaywall(analytics: PaywallHeaderContent)

    fun showLoader()

    fun hideLoader()

    fun dismiss()
}
