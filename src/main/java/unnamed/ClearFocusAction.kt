package unnamed

internal class ClearFocusAction(private val presenter: LiveChatPresenter) :
    LambdaBase(0),
    Function0<Unit> {
    /**
     * Nothing happens when no dialog controller is set. Both hide flags are true.
     */
    override fun invoke() {
        val dialogController = presenter.dialogController
        dialogController?.hide(true, true)
    }
}
