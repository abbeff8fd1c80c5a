/*
 * Writes a plural-aware replies count into a sub-header label, from either a header model or a
 * bare integer.
 */
package unnamed

import genesis.nebula.R

internal class RepliesCountViewHolder(private val binding: SubHeaderBinding) : BaseViewHolder(binding.root) {

    fun bindRepliesCount(data: RepliesCountHeader) {
        // The count both picks the plural form and fills the format argument; for example, 3
        // selects the locale's form for three and is inserted as the text "3".
        binding.repliesCount.text =
            binding.repliesCount.context.resources.getQuantityString(R.plurals.ui_replies_count, data.repliesCount, data.repliesCount.toString())
    }

    fun bindRepliesTotal(data: IntValue) {
        binding.repliesCount.text =
            binding.repliesCount.context.resources.getQuantityString(R.plurals.ui_replies_count, data.value, data.value.toString())
    }
}
