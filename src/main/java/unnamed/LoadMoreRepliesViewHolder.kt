/*
 * View holder row with a view-replies button and a progress indicator, switched by the replies
 * load state.
 */
package unnamed

import android.view.View
import genesis.nebula.R

/** The row that loads more replies of a comment, or shows that they are loading. */
class LoadMoreRepliesViewHolder(val binding: ReplyItemBinding) : BaseViewHolder(binding.root) {

    override fun clear() {
        binding.viewRepliesButton.setOnClickListener(null)
    }

    /**
     * The button shows only in IDLE and the progress only in LOADING, so any other state hides
     * both; count both picks the plural form and fills its text, so 3 gives the plural text for 3.
     */
    fun bindLoadingState(count: Int, state: NebulatalkRepliesItem.LoadState) = with(binding) {
        replyDecorator.type = ReplyMode.Reply
        viewRepliesButton.visibility = if (state == NebulatalkRepliesItem.LoadState.IDLE) View.VISIBLE else View.GONE
        progress.visibility = if (state == NebulatalkRepliesItem.LoadState.LOADING) View.VISIBLE else View.GONE
        viewRepliesButton.text = root.context.resources.getQuantityString(R.plurals.ui_replies_count, count, count.toString())
    }
}
