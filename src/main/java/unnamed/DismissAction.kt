package unnamed

class DismissAction(private val owner: LiveChatPresenter) : LambdaBase(0), Function0<Unit> {
    override fun invoke() {
        val view = owner.dialogController
        // Does nothing when no dialog controller is attached.
        if (view != null) {
            view.showChatInput(true, true)
        }
    }
}
