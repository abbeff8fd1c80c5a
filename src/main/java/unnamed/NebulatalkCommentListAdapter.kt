/*
 * Shows a RecyclerView of discussion rows: a header, comments, a pagination footer and a
 * replies-count subheader. setItems diffs the stored list against the new one with
 * CommentDiffCallback and dispatches the result before storing the new list. getItemViewType turns
 * each item's class into a ViewType ordinal, onCreateViewHolder turns that ordinal back into an
 * inflated holder, and onBindViewHolder fills it, casting the item by the holder's type. When only
 * a comment's like state, like count or reply count change, the diff sends an OptionalSettings
 * payload and the three-argument bind updates just those views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import genesis.nebula.R
import genesis.nebula.module.common.view.ReadMoreTextView

import java.util.Locale

class NebulatalkCommentListAdapter :
    RecyclerAdapter<NebulatalkListItem>() {

    /**
     * Snapshot that setItems compares against; it is replaced only after the updates are
     * dispatched.
     */
    private var items: List<NebulatalkListItem> = emptyList()

    /**
     * getItemViewType returns a constant's ordinal and onCreateViewHolder looks it up with
     * values()[viewType], so the constants' order defines the integer view types.
     */
    enum class ViewType {
        HEADER,
        ITEM,
        FOOTER,
        SUBHEADER
    }

    /**
     * calculateDiff runs synchronously on the caller's thread, comparing the stored list with the
     * new one; the updates are dispatched first and the new list stored right after.
     */
    override fun setItems(items: List<NebulatalkListItem>) {
        DiffUtil
            .calculateDiff(CommentDiffCallback(this.items, items))
            .dispatchUpdatesTo(this)
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any item outside the four handled classes makes error() throw an IllegalStateException.
        return when (item) {
            is CommentsHeaderItem -> ViewType.HEADER
            is TopicCommentItem -> ViewType.ITEM
            is PaginationLoaderItem -> ViewType.FOOTER
            is RepliesCountHeader -> ViewType.SUBHEADER
            else -> error("Unexpected component type")
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below holds because the holder type came from the same item's class in
        // getItemViewType.
        when (holder) {
            is CompatibilityItemViewHolder -> {
                val topComponent = items[position] as CommentsHeaderItem
                holder.viewBinding.button.setOnClickListener(IndexedClickListener(topComponent, 9))
            }
            is CommentViewHolder -> {
                val item = items[position] as TopicCommentItem
                val binding = holder.binding
                val comment = item.comment
                binding.avatar.setCardBackgroundColor(comment.user.color)
                val avatar = binding.avatar
                val context = avatar.context
                // Sets the avatar card's corner radius from 18 through dpToPxFloat on every bind.
                avatar.radius = context.dpToPxFloat(18)
                val name = comment.user.nickname
                // Two leading letters of the author's name as avatar initials
                if (name.length > 1) {
                    // Takes indices 0 and 1, so "anna" becomes "AN". A shorter name is shown
                    // whole.
                    binding.avatarInitials.text = name.substring(0..1).uppercase(Locale.ROOT)
                } else {
                    // Locale.ROOT keeps the uppercasing the same whatever the device language; an
                    // empty nickname leaves the initials empty.
                    binding.avatarInitials.text = name.uppercase(Locale.ROOT)
                }
                binding.name.text = name
                binding.date.text = comment.date
                val meta = comment.meta
                // INVISIBLE rather than GONE hides the reply button on comments whose meta marks
                // them as own while keeping its space, so the row layout does not shift.
                binding.replyButton.visibility = if (meta.isOwn) View.INVISIBLE else View.VISIBLE
                binding.replyButton.setOnClickListener(CommentActionClickListener(item, comment, 0))
                binding.menuButton.setOnClickListener(IndexedPairClickListener(25, item, comment))
                // The expand callback is set before the text so it is already attached when
                // setExpandedText runs.
                binding.commentText.onExpanded = CommentExpandedCallback(holder)
                binding.commentText.setExpandedText(comment.highlightMentions())
                binding.reportButton.visibility = if (meta.isOwn) View.INVISIBLE else View.VISIBLE
                binding.reportButton.setOnClickListener(CommentActionClickListener(item, comment, 1))
                // The liked and not-liked icons; the payload bind below picks between the same two
                // resources, so both places must stay in step.
                binding.likeButton.setImageResource(if (meta.isLiked) 2131232077 else 2131232078)
                binding.likeButton.setOnClickListener(IndexedTripleClickListener(5, comment, binding, item))
                binding.likesCount.text = meta.likeCount.formatCount()
                binding.repliesButton.setOnClickListener(IndexedClickListener(item, 10))
                // Shared with the payload bind, which calls it with a payload's minCount.
                holder.bindReplyCount(meta.repliesCount)
            }
            is PaginationLoaderViewHolder -> {
                val item = items[position] as PaginationLoaderItem
                // Binding the footer, as when it scrolls into view, runs invokeClick with the
                // item's pagination without any tap.
                PaginationLoaderViewHolder.invokeClick(item.pagination)
            }
            is RepliesCountViewHolder -> holder.bindRepliesCount(items[position] as RepliesCountHeader)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload this falls back to super, which performs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Payloads are applied oldest first. A null field means that value did not change.
        for (payload in payloads.filterIsInstance<OptionalSettings>()) {
            (holder as? CommentViewHolder)?.apply {
                // Only CommentViewHolder rows react; minCount carries the replies count and
                // maxCount the like count, as getChangePayload sets them.
                payload.minCount?.let { bindReplyCount(it.toInt()) }
                payload.maxCount?.let { binding.likesCount.text = it.toInt().formatCount() }
                payload.enabled?.let {
                    binding.likeButton.setImageResource(
                        if (it) 2131232077
                        else 2131232078
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the enum's range throws ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = LayoutInflater.from(parent.context).inflate(2131558826, parent, false)
                val button = ViewBindings.findChildViewById<View>(view, 2131362571) as AppCompatButton?
                    ?: throw missingView(view, 2131362571)
                CompatibilityItemViewHolder(
                    ItemCompatibilityBinding(view as ConstraintLayout, button)
                )
            }
            ViewType.ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558825, parent, false)
                // Each required child is looked up in turn; the first one missing stops creation
                // with missingView's NullPointerException naming its resource.
                val avatarInitials = ViewBindings.findChildViewById<View>(view, 2131361812) as TextView?
                    ?: throw missingView(view, 2131361812)
                val avatar = ViewBindings.findChildViewById<View>(view, 2131362133) as CardView?
                    ?: throw missingView(view, 2131362133)
                val commentText = ViewBindings.findChildViewById<View>(view, 2131362212) as ReadMoreTextView?
                    ?: throw missingView(view, 2131362212)
                // The container must exist, yet it is only checked and not passed into the
                // binding.
                ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
                    ?: throw missingView(view, R.id.container)
                val date = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.date) as AppCompatTextView?
                    ?: throw missingView(view, genesis.nebula.R.id.date)
                val replyButton = ViewBindings.findChildViewById<View>(view, 2131362467) as AppCompatButton?
                    ?: throw missingView(view, 2131362467)
                val likeButton = ViewBindings.findChildViewById<View>(view, 2131362865) as AppCompatImageButton?
                    ?: throw missingView(view, 2131362865)
                val likesCount = ViewBindings.findChildViewById<View>(view, 2131362868) as TextView?
                    ?: throw missingView(view, 2131362868)
                val menuButton = ViewBindings.findChildViewById<View>(view, 2131363105) as AppCompatImageButton?
                    ?: throw missingView(view, 2131363105)
                val name = ViewBindings.findChildViewById<View>(view, R.id.name) as AppCompatTextView?
                    ?: throw missingView(view, R.id.name)
                val reportButton = ViewBindings.findChildViewById<View>(view, 2131363463) as AppCompatButton?
                    ?: throw missingView(view, 2131363463)
                val repliesButton = ViewBindings.findChildViewById<View>(view, 2131364034) as AppCompatButton?
                    ?: throw missingView(view, 2131364034)
                // The root is cast to ConstraintLayout, so a layout with another root type fails
                // with ClassCastException.
                CommentViewHolder(
                    CommentItemBinding(
                        view as ConstraintLayout, avatarInitials, avatar, commentText, date, replyButton,
                        likeButton, likesCount, menuButton, name, reportButton, repliesButton
                    )
                )
            }
            ViewType.FOOTER -> PaginationLoaderViewHolder(
                PaginationLoaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
            // A comment's replies screen: how many replies it has.
            ViewType.SUBHEADER -> RepliesCountViewHolder(SubHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException if the id itself is unknown, in which
        // case that exception is thrown instead.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Only BaseViewHolder holders are cleared; other holders are recycled unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    /**
     * Works on the two lists passed in by setItems; DiffUtil calls the methods below with
     * positions into them.
     */
    class CommentDiffCallback(
        val oldData: List<NebulatalkListItem>,
        val newData: List<NebulatalkListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size

        override fun getNewListSize() = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition] as? TopicCommentItem
            val newItem = newData[newItemPosition] as? TopicCommentItem

            // The header and footer are not TopicCommentItem, so both cast to null. Such rows count as
            // the same item only when their types match.
            if (oldItem == null && newItem == null) {
                return oldData[oldItemPosition].javaClass == newData[newItemPosition].javaClass
            }
            // If only one side is a comment, its id is compared with null, so the rows match only
            // when that id is null.
            return oldItem?.comment?.id == newItem?.comment?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition] as? TopicCommentItem
            val newItem = newData[newItemPosition] as? TopicCommentItem

            // Only like state, like count and replies count are compared, so a change to text,
            // date or name alone is not reported and that row keeps its bound content. Two
            // non-comment rows compare all-null and count as unchanged.
            return oldItem?.comment?.meta?.isLiked == newItem?.comment?.meta?.isLiked &&
                oldItem?.comment?.meta?.likeCount == newItem?.comment?.meta?.likeCount &&
                oldItem?.comment?.meta?.repliesCount == newItem?.comment?.meta?.repliesCount
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            val oldItem = oldData[oldItemPosition] as? TopicCommentItem
            val newItem = newData[newItemPosition] as? TopicCommentItem

            // Each field holds the new value only when it changed, else null. Example: likes 4 to
            // 5 and isLiked false to true with replies unchanged gives enabled=true, maxCount=5,
            // minCount=null, so only the like icon and count update.
            return OptionalSettings(
                enabled = newItem?.comment?.meta?.isLiked.takeIf { oldItem?.comment?.meta?.isLiked != newItem?.comment?.meta?.isLiked },
                maxCount = newItem?.comment?.meta?.likeCount.takeIf { oldItem?.comment?.meta?.likeCount != newItem?.comment?.meta?.likeCount },
                minCount = newItem?.comment?.meta?.repliesCount.takeIf { oldItem?.comment?.meta?.repliesCount != newItem?.comment?.meta?.repliesCount }
            )
        }
    }
}
