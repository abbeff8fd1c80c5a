/*
 * A no-argument callback that clears the owner presenter's router and then closes it, in that
 * order.
 */
package unnamed

class ClearChatAction(val owner: MenuPresenter) : ArityLambda(0), Function0<Unit> {
    override fun invoke() {
        val presenter = owner
        presenter.router.clear()
        presenter.router.close()
    }
}
