/*
 * Binds the enable button to a ClickActionListener built from the given item, and removes that
 * listener again in clear().
 */
package unnamed

class ClickableViewHolder2(val binding: EnableNotificationsItemBinding) : BaseViewHolder(binding.root) {

    fun bind(clickable: EnableNotifications) {
        binding.enableButton.setOnClickListener(ClickActionListener(clickable))
    }

    override fun clear() {
        binding.enableButton.setOnClickListener(null)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
