/*
 * Shows content, then starts a report request for one toggle option.
 */
package unnamed

class AttachAction(private val presenter: NotificationSettingsPresenter, private val params: ToggleOption) : Function0<Unit> {
    override fun invoke() {
        presenter.router.showContent()
        // The subscription is kept on the presenter; the handlers and report flag come from the
        // same option.
        presenter.subscription = presenter.interactor.requestReport(
            id = params.id,
            onSuccess = unnamed.NotificationToggleChangedHandler(params = params),
            onError = unnamed.NotificationSettingSaveErrorHandler(params = params),
            report = params.checked
        )
    }
}
