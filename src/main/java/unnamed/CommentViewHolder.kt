/*
 * Holds one comment row's binding, clears its click listeners on recycle and shows or hides the
 * replies button from a reply count.
 */
package unnamed

import androidx.core.view.isVisible
import genesis.nebula.R

class CommentViewHolder(
    val binding: CommentItemBinding
) : BaseViewHolder(binding.root) {

    /**
     * Detaches every listener so a recycled row keeps no handlers from its previous comment.
     */
    override fun clear() {
        binding.avatar.setOnClickListener(null)
        binding.name.setOnClickListener(null)
        binding.likeButton.setOnClickListener(null)
        binding.replyButton.setOnClickListener(null)
        binding.repliesButton.setOnClickListener(null)
    }

    fun bindReplyCount(count: Int) {
        // With zero replies the button hides and a 16dp bottom padding fills its place; any other
        // count shows plural text instead.
        if (count == 0) {
            itemView.setPadding(0, 0, 0, ViewUtils2.dpToPx(itemView.context, 16))
            binding.repliesButton.isVisible = false
        } else {
            itemView.setPadding(0, 0, 0, 0)
            binding.repliesButton.isVisible = true
            binding.repliesButton.text =
                binding.repliesButton.context.quantityString(R.plurals.view_replies, count, null)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
