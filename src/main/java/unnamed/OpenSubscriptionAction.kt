/*
 * No-argument action that calls the product item's action with a footer click, using
 * EventCatalog.Paywall.footerSource as the source.
 */
package unnamed

class OpenSubscriptionAction(
    val presenter: ProductItem
) : () -> Unit {

    override fun invoke() {
        presenter.action.invoke(PictureFooterAction.Click(EventCatalog.Paywall.footerSource))
    }
}
