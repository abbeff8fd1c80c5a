/*
 * Each invocation calls `back()` on the presenter's router.
 */
package unnamed

class NavigateBackAction(private val presenter: SpecialOfferPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.back()
    }
}
