/*
 * Lets a flow say whether it handles a clicked item, and dismiss itself.
 */
package unnamed

interface FlowListener : FragmentHelperContract {
    fun canHandle(ladderItem: ClickableItem): Boolean
    fun dismiss()
}
