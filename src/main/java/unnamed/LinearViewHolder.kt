/*
 * View holder that keeps a LinearItemBinding and passes its root view to BaseViewHolder.
 */
package unnamed

class LinearViewHolder(val binding: LinearItemBinding) :
    BaseViewHolder(binding.root)
