package unnamed

/**
 * View contract of the nickname screen: its setup, keyboard, error line, status icon and progress.
 */
interface ActionView {
    fun initViews()
    fun hideKeyboard()
    fun showKeyboard()
    fun showError(message: String?)
    fun hideError()
    fun setStatusIconVisible(visible: Boolean)
    fun setProgressVisible(visible: Boolean)
}
