/*
 * View holder over a DraftWidgetBinding root, with item type constant 0.
 */
package unnamed

class BubbleViewHolder(val viewBinding: DraftWidgetBinding) : BaseViewHolder(viewBinding.root) {
    companion object {
        const val ITEM_TYPE = 0
    }

}
