/*
 * Chat navigation contract that adds display of a plain-text message and of a `TextResource`
 * error.
 */
package unnamed

interface ChatNavigationView : FragmentHelperContract {

    fun showMessage(message: String)

    fun showError(message: TextResource)
}
