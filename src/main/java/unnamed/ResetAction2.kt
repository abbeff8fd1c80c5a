/*
 * Zero-argument callback that, when invoked, posts the shared UploadResultPresenter.ReloadEvent
 * instance to EventBus.
 */
package unnamed

class ResetAction2 : Function0<Unit> {
    val userPresenter: UploadResultPresenter
    constructor(userPresenter: UploadResultPresenter) {
        this.userPresenter = userPresenter
    }
    override fun invoke(): Unit {
        EventBus.post(UploadResultPresenter.ReloadEvent.instance)
    }

}
