/*
 * Wraps a comment row binding; clear detaches the click handlers set on four of its views.
 */
package unnamed

/** A comment row; the row animates when the comment's text expands. */
class BalanceOfferViewHolder(val binding: CommentBinding) : BaseViewHolder(binding.root) {

    fun onTextExpanded() {
        // A null transition makes the platform's default one animate the root's next layout
        // change.
        android.transition.TransitionManager.beginDelayedTransition(binding.root, null)
    }

    override fun clear() {
        binding.container.setOnLongClickListener(null)
        binding.replyButton.setOnClickListener(null)
        binding.likeButton.setOnClickListener(null)
        binding.direct.setOnClickListener(null)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
