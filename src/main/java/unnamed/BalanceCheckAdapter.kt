/*
 * Screen controller that is visible once the repository total reaches 3; each reset raises the
 * total by one.
 */
package unnamed

class BalanceCheckAdapter(private val useCase: SubscriptionInteractor) :
    ScreenController {

    override fun isVisible(): Boolean {
        return useCase.repository.getTotal() >= 3
    }

    override fun reset() {
        useCase.repository.incrementTotal()
    }
}
