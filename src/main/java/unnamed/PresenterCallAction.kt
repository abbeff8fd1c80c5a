/*
 * A no-argument action that only calls showCard on the tarot presenter.
 */
package unnamed

internal class PresenterCallAction(private val presenter: TarotPresenter) : () -> Unit {
    override fun invoke() {
        presenter.showCard()
    }
}
