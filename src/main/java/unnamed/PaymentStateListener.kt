/*
 * Reacts to a payment result for one identifier. On success it hides loading and adds the result
 * load for that identifier to the presenter's subscriptions, while an error only hides loading.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class PaymentStateListener(private val presenter: NebulatalkFeedPresenter,
                                    private val identifier: String) : Lambda<Unit>(1),
    Function1<ResultState, Unit> {

    override fun invoke(transactionState: ResultState) {
        when (transactionState) {
            is ResultState.Success -> presenter.run {

                router.hideLoading()
                // When subscriptions is null, the result load is not added.
                subscriptions?.add(interactor.loadResult(identifier))
            }

            is ResultState.Error -> presenter.router.hideLoading()

            else -> Unit
        }
    }
}
