/*
 * Turns a list of post-detail items into RecyclerView rows: the post, a replies-count header,
 * comments and replies, "view replies" rows, write-reply rows and a pagination loader. setItems
 * diffs the held list against the new one with ItemDiffCallback, and the payloads it produces
 * (IntValue for the header, OptionalSettings for comments) reach the three-argument
 * onBindViewHolder, which redraws only the changed views. getItemViewType returns a ViewType
 * ordinal that onCreateViewHolder turns back into the enum, so the two must stay in step. Taps and
 * long presses are reported as ReplyTarget values through each item's action callback. A like is
 * drawn locally through a payload before it is reported.
 */
package unnamed

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import genesis.nebula.R
import genesis.nebula.module.common.view.ReadMoreTextView
import genesis.nebula.module.nebulatalk.common.view.RepliesDecoratorView

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PostDetailAdapter : ActionAdapter() {

    private var items: List<NebulatalkListItem> = ArrayList()

    override fun setItems(items: List<NebulatalkListItem>) {
        // The diff needs the list still held as its old side, so the new list is assigned only
        // after the diff has been computed and dispatched.
        val diffCallback = ItemDiffCallback(this.items, items)
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
        this.items = items
    }

    /**
     * The payload goes to the three-argument onBindViewHolder, so only the views it names are
     * redrawn rather than the whole row.
     */
    override fun bindViewHolder(position: Int, payload: ComponentPayload?) {
        notifyItemChanged(position, payload)
    }

    override fun onItemClicked(id: String, jg: OptionalSettings?) {
        // Only comments can match, since other item types cast to null. An id that is not in the
        // list gives -1, which takeIf drops, so nothing is notified.
        items.indexOfFirst { (it as? NebulatalkComment)?.id == id }.takeIf { it >= 0 }?.let {
            notifyItemChanged(it, jg)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal returned here comes back as viewType in onCreateViewHolder. Any item class
        // not listed throws, so a new item type needs a branch here and a ViewType entry.
        return when (items[position]) {
            is NebulatalkPost -> ViewType.Header.ordinal
            is RepliesCountHeader -> ViewType.SubHeader.ordinal
            is NebulatalkComment -> ViewType.Item.ordinal
            is NebulatalkRepliesItem -> ViewType.ViewReplies.ordinal
            is WriteReply -> ViewType.WriteReply.ordinal
            is PaginationLoaderItem -> ViewType.PaginationLoader.ordinal
            else -> throw IllegalStateException("Unexpected component type")
        }
    }

    /**
     * Full bind. Each branch casts the item at this position to the type its holder was created
     * for, which holds as long as getItemViewType and onCreateViewHolder agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        when (holder) {
            is MessageViewHolder -> holder.bind(items[position] as NebulatalkPost)
            is RepliesCountViewHolder -> holder.bindRepliesCount(items[position] as RepliesCountHeader)
            is BalanceOfferViewHolder -> with(holder.binding) {
                // The decorator shows when the comment has replies or is itself a reply. A
                // top-level comment with null or empty replies hides it, and any reply shows it.
                val item = items[position] as NebulatalkComment
                item.replies
                        .let { it != null && it.isNotEmpty() }
                        .let { it || item.parentId != null }
                        .let {
                            if (it) View.VISIBLE else View.GONE
                        }
                        .also { replyDecorator.visibility = it }

                val mode = item.parentId?.let { ReplyMode.Reply } ?: ReplyMode.Default
                replyDecorator.type = mode

                // Replies get a 28dp avatar and top-level comments a 36dp one. The same number
                // sets the initials size, so a top-level avatar gets 18sp text.
                val profileSize =
                        if (item.parentId != null) 28 else 36
                val profileSizePx = root.context.dpToPx(profileSize)

                // The size must be set before clone, because clone copies each child's current
                // layout params and applyTo writes them back, which would otherwise restore the
                // old size.
                avatarCard.layoutParams = ConstraintLayout.LayoutParams(profileSizePx, profileSizePx)
                ConstraintSet().apply {
                    val layout = root
                    clone(layout)
                    // Both branches are needed because holders are recycled: a reply is anchored
                    // after the decorator, which indents it, and a top-level comment goes back to
                    // the parent's start.
                    if (item.parentId == null) {
                        connect(avatarCard.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    } else {
                        connect(avatarCard.id, ConstraintSet.START, replyDecorator.id, ConstraintSet.END, 0)
                    }
                    applyTo(layout)
                }
                // Half the side in px makes the card a circle, for example a 36dp avatar gets a
                // 18dp radius in px.
                avatarCard.radius = profileSizePx.toFloat() / 2f

                with(item.user) {
                    avatarCard.setCardBackgroundColor(color)
                    avatarText.textSize = profileSize.toFloat() / 2f
                    // A nickname of fewer than two characters leaves avatarText empty.
                    nickname.takeIf { it.length > 1 }
                            ?.slice(0..1)?.uppercase(Locale.ROOT)
                            .also { avatarText.text = it.orEmpty() }

                    authorName.text = this.nickname
                }

                val tz = TimeZone.getTimeZone("UTC")
                val c = Calendar.getInstance(tz)
                // dateTimeStamp is in seconds, so it is multiplied by 1000 to get milliseconds.
                // The Calendar's timeInMillis is epoch time whatever its zone. A minimum
                // resolution of 0 lets spans as short as seconds show.
                DateUtils.getRelativeTimeSpanString(item.dateTimeStamp * 1000, c.timeInMillis, 0L, DateUtils.FORMAT_ABBREV_RELATIVE)
                        .toString()
                        .also { date.text = it }

                // A long press asks for deletion and passes the parent id and the ownership flag,
                // so the receiver can tell a reply from a top-level comment and its own comments
                // from others'. Returning true consumes the event.
                container.setOnLongClickListener {
                    item.action?.invoke(ReplyTarget.Delete(item.id, item.parentId, item.meta.isOwn))
                    true
                }

                commentText.apply {
                    // The callback is set before the text so that it is in place when the text
                    // view next expands.
                    onExpanded = {
                        holder.onTextExpanded()
                    }
                    setExpandedText(item.highlightMentions())
                }

                replyButton.apply {
                    // Only top-level comments get a reply button. Replies are answered in their
                    // parent's thread.
                    visibility = if (item.parentId == null) View.VISIBLE else View.GONE
                    setOnClickListener {
                        item.action?.invoke(ReplyTarget.Thread(item.id))
                    }
                }

                val repliesItem = item.meta
                // liked / not liked heart drawables
                val likeAssert = if (repliesItem.isLiked) {
                    2131232077
                } else 2131232078
                likeButton.apply {
                    setImageResource(likeAssert)
                    setOnClickListener {
                        // The like shows at once; the screen sends it.
                        repliesItem.isLiked = !repliesItem.isLiked
                        // The count is kept at zero or above, so unliking with a count of 0 leaves
                        // it at 0 instead of -1.
                        repliesItem.likeCount = (repliesItem.likeCount + if (repliesItem.isLiked) 1 else -1).coerceAtLeast(0)
                        // bindingAdapterPosition is read at click time because the position given
                        // to this bind may be out of date. The null minCount leaves the replies
                        // decorator as it is.
                        notifyItemChanged(holder.bindingAdapterPosition, OptionalSettings(repliesItem.isLiked, repliesItem.likeCount, null))
                        item.action?.invoke(ReplyTarget.Vote(item.id, repliesItem.isLiked))
                    }
                }
                // The count is formatted by formatCount before it is shown.
                likesText.text = repliesItem.likeCount.formatCount()
                direct.apply {
                    // One's own comments have no way to write to their author.
                    visibility = if (repliesItem.isOwn) View.GONE else View.VISIBLE
                    setOnClickListener {
                        item.action?.invoke(ReplyTarget.User(item.user))
                    }
                }
            }
            is LoadMoreRepliesViewHolder -> {
                val item = items[position] as NebulatalkRepliesItem
                // The row shows its count and loading state, and the button asks for the next page
                // of the parent's replies using pageHash.
                holder.bindLoadingState(item.count, item.state)
                holder.binding.viewRepliesButton.setOnClickListener {
                    item.action?.invoke(ReplyTarget.Replies(item.parentId, item.pageHash))
                }
            }
            is WriteReplyViewHolder -> with(holder.binding) {
                val item = items[position] as WriteReply

                // The Bottom decorator mode is set on every bind, whatever the item holds.
                replyDecorator.type = ReplyMode.Bottom
                val user = item.user
                avatarCard.apply {
                    // With no user the avatar is hidden. With a user, a nickname of fewer than two
                    // characters leaves whatever text avatarText already has.
                    if (user != null) {
                        visibility = View.VISIBLE
                        setCardBackgroundColor(user.color)
                        user.nickname.takeIf { it.length > 1 }?.slice(0..1)
                                ?.uppercase(Locale.ROOT)
                                ?.also {
                                    avatarText.text = it
                                }
                    } else
                        visibility = View.GONE
                }
                writeReply.setOnClickListener {
                    // Tapping the field opens the thread of the comment this row belongs to.
                    item.action?.invoke(ReplyTarget.Thread(item.commentId))
                }
            }
            is PaginationLoaderViewHolder -> {
                val item = items[position] as PaginationLoaderItem
                // Binding this row passes its pagination to
                // PaginationLoaderViewHolder.invokeClick.
                PaginationLoaderViewHolder.invokeClick(item.pagination)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads this falls back to the base adapter, which calls the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Payloads are applied oldest first, so the newest one wins. Holders of other types ignore
        // payloads.
        when (holder) {
            is RepliesCountViewHolder -> {
                val payload = payloads.lastOrNull { it is IntValue }
                if (payload != null) {
                    holder.bindRepliesTotal(payload as IntValue)
                }
            }

            is BalanceOfferViewHolder -> {
                // Payloads are applied one after another, and a null field leaves that view
                // unchanged, so a later payload only overrides the fields it sets.
                for (payload in payloads.filterIsInstance<OptionalSettings>()) {
                    val binding = holder.binding
                    // A null repliesCount is treated as zero here, which hides the decorator.
                    // minCount carries the replies count, maxCount the likes and enabled the like.
                    payload.minCount?.also {
                        // A replies count of 0 hides the decorator, for example once a comment's
                        // last reply is gone. Any other count shows it.
                        binding.replyDecorator.visibility = if (it != 0) View.VISIBLE else View.GONE
                    }

                    payload.maxCount?.also {
                        binding.likesText.text = it.formatCount()
                    }

                    payload.enabled?.also {
                        binding.likeButton.setImageResource(if (it) {
                            2131232077
                        } else
                            2131232078)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be an ordinal from getItemViewType. Any other value makes the array lookup
        // throw.
        return when (ViewType.values()[viewType]) {
            ViewType.Header -> {
                val binding =
                        ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Inflating with parent and attachToRoot false gives the root RecyclerView layout
                // params, which is why the cast holds. The post gets 16dp on both sides and below.
                val margin = parent.context.dpToPx(16)
                binding.root.apply {
                    (layoutParams as RecyclerView.LayoutParams).marginStart = margin
                    (layoutParams as RecyclerView.LayoutParams).marginEnd = margin
                    (layoutParams as RecyclerView.LayoutParams).bottomMargin = margin
                }
                MessageViewHolder(binding)
            }
            ViewType.SubHeader -> {
                val binding =
                        SubHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                RepliesCountViewHolder(binding)
            }
            ViewType.Item -> {
                // Each child is looked up by id, and any missing one fails the inflation through
                // missingView before a binding exists.
                val view = LayoutInflater.from(parent.context).inflate(2131558815, parent, false)
                val avatarText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361812)
                        ?: missingView(view, 2131361812)
                val avatarCard = ViewBindings.findChildViewById<CardView>(view, 2131362133)
                        ?: missingView(view, 2131362133)
                val commentText = ViewBindings.findChildViewById<ReadMoreTextView>(view, 2131362212)
                        ?: missingView(view, 2131362212)
                val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
                        ?: missingView(view, R.id.container)
                val date = ViewBindings.findChildViewById<AppCompatTextView>(view, genesis.nebula.R.id.date)
                        ?: missingView(view, genesis.nebula.R.id.date)
                val direct = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362467)
                        ?: missingView(view, 2131362467)
                val likeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362865)
                        ?: missingView(view, 2131362865)
                val likesText = ViewBindings.findChildViewById<TextView>(view, 2131362868)
                        ?: missingView(view, 2131362868)
                val authorName = ViewBindings.findChildViewById<AppCompatTextView>(view, com.ironsource.sdk.mediation.R.id.name)
                        ?: missingView(view, com.ironsource.sdk.mediation.R.id.name)
                val replyButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363463)
                        ?: missingView(view, 2131363463)
                val replyDecorator = ViewBindings.findChildViewById<RepliesDecoratorView>(view, 2131363464)
                        ?: missingView(view, 2131363464)
                val binding =
                        CommentBinding(
                                view as ConstraintLayout,
                                avatarText,
                                avatarCard,
                                commentText,
                                container,
                                date,
                                direct,
                                likeButton,
                                likesText,
                                authorName,
                                replyButton,
                                replyDecorator
                        )
                        .also {
                            // Comment rows get 16dp side margins but no bottom margin, unlike the
                            // post header.
                            val margin = parent.context.dpToPx(16)

                            it.root.apply {
                                (layoutParams as RecyclerView.LayoutParams).marginStart = margin
                                (layoutParams as RecyclerView.LayoutParams).marginEnd = margin
                            }
                        }
                BalanceOfferViewHolder(binding)
            }
            ViewType.ViewReplies -> {
                // Same lookup pattern as comment rows. The row holds the decorator, a progress bar
                // and the view-replies button.
                val view = LayoutInflater.from(parent.context).inflate(2131558827, parent, false)
                val replyDecorator = ViewBindings.findChildViewById<RepliesDecoratorView>(view, 2131362441)
                        ?: missingView(view, 2131362441)
                val progress = ViewBindings.findChildViewById<ProgressBar>(view, 2131362895)
                        ?: missingView(view, 2131362895)
                val viewRepliesButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131364033)
                        ?: missingView(view, 2131364033)
                val binding =
                        ReplyItemBinding(
                                view as ConstraintLayout,
                                replyDecorator,
                                progress,
                                viewRepliesButton
                        )
                                .also {
                                    val margin = parent.context.dpToPx(16)

                                    it.root.apply {
                                        (layoutParams as RecyclerView.LayoutParams).marginStart = margin
                                        (layoutParams as RecyclerView.LayoutParams).marginEnd = margin
                                    }
                                }
                LoadMoreRepliesViewHolder(binding)
            }
            ViewType.WriteReply -> {
                // The write-reply row uses the same avatar ids as comment rows but binds
                // avatarText as a plain TextView.
                val view = LayoutInflater.from(parent.context).inflate(2131558828, parent, false)
                val avatarText = ViewBindings.findChildViewById<TextView>(view, 2131361812)
                        ?: missingView(view, 2131361812)
                val avatarCard = ViewBindings.findChildViewById<CardView>(view, 2131362133)
                        ?: missingView(view, 2131362133)
                val replyDecorator = ViewBindings.findChildViewById<RepliesDecoratorView>(view, 2131362441)
                        ?: missingView(view, 2131362441)
                val writeReply = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364077)
                        ?: missingView(view, 2131364077)
                val binding =
                        WriteReplyBinding(
                                view as ConstraintLayout,
                                avatarText,
                                avatarCard,
                                replyDecorator,
                                writeReply
                        )
                                .also {
                                    val margin = parent.context.dpToPx(16)

                                    it.root.apply {
                                        (layoutParams as RecyclerView.LayoutParams).marginStart = margin
                                        (layoutParams as RecyclerView.LayoutParams).marginEnd = margin
                                    }
                                }
                WriteReplyViewHolder(binding)
            }
            ViewType.PaginationLoader -> {
                val binding = PaginationLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaginationLoaderViewHolder(binding)
            }
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    // Fails the inflation the same way generated view bindings do when a child view is absent.
    private fun missingView(view: View, id: Int): Nothing {
        // getResourceName throws Resources.NotFoundException for an id that cannot be resolved, so
        // that error would replace this one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Works on List<Any> and tells rows apart only by the types it checks: the replies-count
     * header, comments, and plain equality for everything else.
     */
    class ItemDiffCallback(
            val oldItems: List<Any>,
            val newItems: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // There is at most one replies-count header per list, so any two headers count as the
            // same row.
            return if (oldItem is RepliesCountHeader && newItem is RepliesCountHeader)
                true
            else if (oldItem is NebulatalkComment && newItem is NebulatalkComment)
                // Comments are matched by id, so a comment with changed fields is still
                // recognised as the same row.
                oldItem.id == newItem.id
            else
                oldItem == newItem
        }

        /**
         * Reached only for pairs that areItemsTheSame accepted. Comments compare only like state,
         * like count and replies count, so a change to other fields, such as the text, does not
         * redraw the row. Other pairs are always equal here because they already matched by
         * equality.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return if (oldItem is RepliesCountHeader && newItem is RepliesCountHeader)
                oldItem.repliesCount == newItem.repliesCount
            else if (oldItem is NebulatalkComment && newItem is NebulatalkComment)
                oldItem.meta.isLiked == newItem.meta.isLiked
                        && oldItem.meta.likeCount == newItem.meta.likeCount
                        && oldItem.meta.repliesCount == newItem.meta.repliesCount
            else
                true
        }

        /**
         * Only changed fields are set. For example, an old comment (not liked, 3 likes, 2 replies)
         * and a new one (liked, 4 likes, 2 replies) give enabled = true, maxCount = 4 and minCount
         * = null, so the decorator is left as it is.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return if (oldItem is RepliesCountHeader && newItem is RepliesCountHeader) {
                IntValue(newItem.repliesCount)
            } else if (oldItem is NebulatalkComment && newItem is NebulatalkComment) {
                val newHeart = newItem.meta.isLiked
                val newLikeCount = newItem.meta.likeCount
                val newRepliesCount = newItem.meta.repliesCount
                OptionalSettings(
                        enabled = if (oldItem.meta.isLiked != newHeart)
                            newHeart else null,
                        maxCount = if (oldItem.meta.likeCount != newLikeCount)
                            newLikeCount else null,
                        minCount = if (oldItem.meta.repliesCount != newRepliesCount)
                            newRepliesCount else null
                )
            } else {
                Unit
            }
        }
    }

    /**
     * The order of the entries matters because their ordinals are used as RecyclerView view types.
     */
    enum class ViewType {
        Header,
        SubHeader,
        Item,
        ViewReplies,
        WriteReply,
        PaginationLoader
    }
}
