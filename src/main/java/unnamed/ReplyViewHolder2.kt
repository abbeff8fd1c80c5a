package unnamed

import android.view.View
import genesis.nebula.R

class ReplyViewHolder2(
    private val binding: ReplyItemBinding,
) : BaseViewHolder(binding.root) {

    /**
     * Drops the click listener so a recycled row keeps no stale handler.
     */
    override fun clear() {
        binding.button.setOnClickListener(null)
    }

    fun bind(replyCount: Int?, loadState: ReplyItem.LoadState?) =
        with(binding) {
            replyView.setType(CommentType.Reply)
            // A null state, or any state other than IDLE and LOADING, leaves both visibilities as
            // an earlier bind set them.
            when (loadState) {
                ReplyItem.LoadState.IDLE -> {
                    button.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }

                ReplyItem.LoadState.LOADING -> {
                    button.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                }

                else -> {
                    // Do nothing
                }
            }

            // A null count keeps the button's current text.
            replyCount?.let {
                button.text = ViewUtils2.formatString(root.context, R.string.profile_reply_count, it, null)
            }
        }
}
