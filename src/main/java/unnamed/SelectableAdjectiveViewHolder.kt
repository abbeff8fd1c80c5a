/*
 * A list row holding a text item's binding and its root.
 */
package unnamed

class SelectableAdjectiveViewHolder(val binding: TextItemBinding) : BaseViewHolder(binding.root)
