package unnamed

/**
 * setProgress and showError must both accept null arguments.
 */
interface ProgressView3 {

    fun onRetry()

    fun setProgress(progressSteps: Int?)

    fun showError(message: String?)

    fun hideLoading()
}
