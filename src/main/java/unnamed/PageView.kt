/*
 * View contract for a page: loading state, title, messages, warnings, errors, a selection dialog
 * and hiding the keyboard.
 */
package unnamed

interface PageView {
    fun setLoading(isVisible: Boolean)
    fun showMessage(message: String)
    fun showTitle(title: String)
    fun showError(errorMessage: String)
    fun hideKeyboard()
    fun showWarning(warningMessage: String)
    fun showDialog(config: SelectionDialogConfig)
}
