/*
 * View holder for a menu item binding whose clear step detaches the click listeners from its four
 * buttons.
 */
package unnamed

class MenuItemViewHolder(
    val binding: MenuItemBinding,
) : BaseViewHolder(binding.root) {

    /**
     * Setting each listener to null means a reused holder keeps no click handler from its previous
     * item.
     */
    override fun clear() {
        binding.imageInfoButton.setOnClickListener(null)
        binding.questionButton.setOnClickListener(null)
        binding.linkButton.setOnClickListener(null)
        binding.imageButton.setOnClickListener(null)
    }
}
