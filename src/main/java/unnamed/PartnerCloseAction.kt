/*
 * Callable that closes the partner presenter's screen through its router.
 */
package unnamed

class PartnerCloseAction(private val owner: CompatibilityPartnerPresenter) : () -> Unit {
    override fun invoke() {
        owner.router.close()
    }
}
