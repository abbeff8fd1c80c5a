package unnamed

/**
 * Error callback that makes the owner's dialog non-dismissible; does nothing without a controller.
 */
class DismissLoadingOnError(val owner: LiveChatPresenter) : LambdaBase(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.dialogController?.setDismissible(false)
    }
}
