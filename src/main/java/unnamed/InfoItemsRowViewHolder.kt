/*
 * View holder that keeps its row binding and passes the binding's root to the base class.
 */
package unnamed

class InfoItemsRowViewHolder(val viewBinding: ItemInfoItemsItemBinding) :
    BaseViewHolder(viewBinding.root)
