/*
 * A view contract for a screen with a title, a content page, a loading state, messages, toasts and
 * a dialog that carries its own action.
 */
package unnamed

interface ScreenActions {
    fun showTitle(title: String)

    fun showContent(page: PresenterStopAction)

    fun showLoading()

    fun hideLoading()

    fun close()

    fun showDialog(action: () -> Unit)

    fun showMessage(message: String)

    fun showToast(message: String)
}
