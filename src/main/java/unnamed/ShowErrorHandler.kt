package unnamed

import java.io.IOException

class ShowErrorHandler(private val screen: DeleteReportPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        screen.view?.hideLoading()
        throwable.message
        // IOException failures get one message resource and all other failures get another.
        // Loading is hidden and the pop-up closed before the message is shown as a toast.
        val message = if (throwable is IOException) {
            screen.context.getString(2131951840)
        } else {
            screen.context.getString(2131951851)
        }
        screen.router.onCancel()
        screen.view?.showToast(message)
    }
}
