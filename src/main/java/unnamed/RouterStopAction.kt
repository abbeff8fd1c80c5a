/*
 * No-argument callback that closes the owner presenter's router when invoked.
 */
package unnamed

class RouterStopAction(val owner: PicturePremiumPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.router.close()
    }
}
