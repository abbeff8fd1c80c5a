/*
 * View contract to show, dismiss and bind a confirmation dialog model.
 */
package unnamed

interface ReviewScreenView : FragmentHelperContract {
    fun show()
    fun dismiss()
    fun bind(item: ConfirmationDialogModel)
}
