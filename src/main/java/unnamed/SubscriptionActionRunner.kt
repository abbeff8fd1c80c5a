/*
 * Callable that dismisses the holder's router when it runs.
 */
package unnamed

class SubscriptionActionRunner(
    private val subscriptionHolder: BirthTimePresenter
) : () -> Unit {

    override fun invoke() {
        subscriptionHolder.router.dismiss()
    }

}
