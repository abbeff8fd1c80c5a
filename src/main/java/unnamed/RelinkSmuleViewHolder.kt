package unnamed

import genesis.nebula.module.common.model.feed.RelinkSmule

/**
 * The feed's link to the partner app: its button hands the block to the block's action.
 */
class RelinkSmuleViewHolder(val binding: RelinkSmuleBinding) : BaseViewHolder(binding.root) {

    fun bind(item: RelinkSmule) {
        binding.button.setOnClickListener { item.action(item) }
    }

    override fun clear() {
        binding.button.setOnClickListener(null)
    }
}
