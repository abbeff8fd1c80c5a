/*
 * A view presenter that can also show a retry prompt.
 */
package unnamed

internal interface RetryPromptView<T : Any> : ViewPresenter<T> {
    fun showRetry()
}
