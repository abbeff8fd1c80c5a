/*
 * Action that resets the owning presenter's router2 when invoked.
 */
package unnamed

class ResetBalanceAction(private val owner: HoroscopeSharePresenter) : () -> Unit {

    override fun invoke() {
        owner.router2.reset()
    }
}
