/*
 * Handles a scroll offset: a special model finishes through the router; otherwise the view, when
 * attached, shows the offset with the balance config.
 */
package unnamed

class BalancePageScrollHandler(
    val presenter: BalancePagePresenter2
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        when {
            presenter.model.isSpecial -> presenter.router.finish()
            !presenter.model.isSpecial -> {
                presenter.view?.showScroll(offset, presenter.config.balanceConfig())
            }
        }
    }
}
