/*
 * View contract that displays a MethodSelectionModel result and handles a retry.
 */
package unnamed

interface ResultView {
    fun showResult(result: MethodSelectionModel)

    fun onRetry()
}
