package unnamed

/**
 * Screen operations for error, loading, progress, button state, keyboard and messages.
 */
interface ActionView {
    fun showError()
    fun showLoading()
    fun setProgressVisible(enabled: Boolean)
    fun onRefresh()
    fun setButtonEnabled(enabled: Boolean)
    fun hideKeyboard()
    fun showMessage(header: String)
}
