/*
 * View actions for chat input: show a web page message, hide keyboard, show empty state.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface ChatInputActions : FragmentHelperContract {
    fun showMessage(message: WebPage)
    fun hideKeyboard()
    fun showEmptyState()
}
