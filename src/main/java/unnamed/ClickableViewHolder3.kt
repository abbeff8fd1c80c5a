/*
 * A view holder whose clear removes the action button's click listener.
 */
package unnamed

class ClickableViewHolder3(
    private val viewBinding: ItemBinding3
) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        viewBinding.actionButton.setOnClickListener(null)
    }
}
