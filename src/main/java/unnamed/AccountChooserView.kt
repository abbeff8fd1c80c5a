/*
 * Callbacks a presenter uses to drive a selection screen: submit state, messages, empty state,
 * result and progress.
 */
package unnamed

interface AccountChooserView {

    fun setSubmitEnabled(isEnable: Boolean)

    fun showMessage(text: String)

    fun showEmptyState()

    fun showResult(result: SelectionDialogConfig)

    fun hideProgress()
}
