/*
 * View holder that keeps a TitleItemBinding and passes its root view to BaseViewHolder.
 */
package unnamed

class ConstraintViewHolder2(val binding: TitleItemBinding) :
    BaseViewHolder(binding.root)
