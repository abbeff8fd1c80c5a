/*
 * Fragment helper contract that can be bound to notification dialog data and reacts to a click.
 */
package unnamed

interface ClickableView : FragmentHelperContract {
    fun bind(data: NotificationDialogData)
    fun onClick()
}
