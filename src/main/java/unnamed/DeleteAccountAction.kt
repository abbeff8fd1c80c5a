package unnamed

/**
 * The delete-account popup's confirm button: the popup closes and the account is deleted; on
 * success the app starts again (RestartAppAction), on failure the error is shown.
 */
class DeleteAccountAction(private val presenter: MenuPresenter) : (StyledTextItemAction) -> Unit {
    override fun invoke(action: StyledTextItemAction) {
        presenter.router.hideKeyboard()
        presenter.disposables.add(presenter.interactor.createRequest(RestartAppAction(presenter), ErrorAlertHandler(presenter)))
    }
}
