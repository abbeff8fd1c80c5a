/*
 * Declares the calls a presenter makes on the chat screen: closing it and showing an error.
 */
package unnamed

interface ChatScreenView : FragmentHelperContract {

    fun close()

    fun showError(report: UpsaleReport, messageRes: String)
}
