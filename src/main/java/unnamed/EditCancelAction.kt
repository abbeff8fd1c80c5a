package unnamed

/** The edit-profile dialog's cancel button: the dialog closes. */
class EditCancelAction(private val presenter: MenuPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.hideKeyboard()
    }
}
