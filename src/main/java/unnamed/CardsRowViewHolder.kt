package unnamed

/**
 * Holder for a cards row; its item view is the binding's root.
 */
class CardsRowViewHolder(val binding: CardsRowBinding) :
    BaseViewHolder(binding.root)
