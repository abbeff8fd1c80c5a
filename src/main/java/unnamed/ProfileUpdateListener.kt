/*
 * Forwards each payload to the presenter's view through onLoaded, and does nothing when no view is
 * attached.
 */
package unnamed

class ProfileUpdateListener(private val presenter: NebulatalkPresenter) : (FlagAndPayload) -> Unit {
    override fun invoke(payload: FlagAndPayload) {
        presenter.view?.onLoaded(payload)
    }
}
