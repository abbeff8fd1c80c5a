/*
 * View holder that keeps the astrologer item's binding and its root view.
 */
package unnamed

class AstrologerViewHolder(val binding: AstrologerItemBinding) :
    BaseViewHolder(binding.root)
