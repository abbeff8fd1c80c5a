/*
 * Holds a list row's action binding and detaches the action view's click handler when the row is
 * cleared.
 */
package unnamed

class ActionViewHolder(val binding: ActionBinding) : BaseViewHolder(binding.root) {

    override fun clear() {
        binding.actionView.setActionClick(null)
    }

}
