/*
 * Binds a forum post into a review-item row: avatar, initials, nickname, title, status background,
 * date, text and image blocks, and like and comment counts. Taps on the direct, more, author,
 * comment and item views become ProfileAction values passed to the post's nullable action
 * callback. compact hides the comment indicators and sets the body text plainly. expandable
 * decides whether the body can expand and whether the like button toggles the like or sends the
 * same Removed action as an item tap. clear unsets the listeners of the direct, more, like,
 * comment, item and body views.
 */
package unnamed

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.ranges.IntRange

class MessageViewHolder(
    val binding: ReviewItemBinding,
    val compact: Boolean = false,
    val expandable: Boolean = true
) : BaseViewHolder(binding.root) {

    init {
        // The expansion callback is set once per holder in init; bind never resets it.
        binding.body.onExpanded = ItemViewInitializer(this)
        // INVISIBLE rather than GONE keeps the icon and count occupying their layout space.
        if (compact) {
            binding.commentIcon.visibility = View.INVISIBLE
            binding.commentCount.visibility = View.INVISIBLE
        }
    }

    override fun clear() {
        val binding = this.binding
        binding.direct.setOnClickListener(null)
        binding.moreButton.setOnClickListener(null)
        binding.likeButton.setOnClickListener(null)
        binding.commentButton.setOnClickListener(null)
        this.itemView.setOnClickListener(null)
        binding.body.setOnClickListener(null)
    }

    fun bind(post: NebulatalkPost) {
        val meta = post.meta
        // Status is applied first, so Moderation and Pending posts get the alternate background
        // and hidden controls before anything else is bound.
        this.applyStatus(meta.status)
        val binding = this.binding
        val user = post.user
        binding.avatar.setCardBackgroundColor(user.color)
        val avatar = binding.avatar
        val context = avatar.context
        avatar.radius = context.dpToPx(18).toFloat()
        val nickname = user.nickname
        // Initials are the first two characters upper-cased in the root locale, so "al" gives
        // "AL". A nickname of length 0 or 1 leaves the initials view untouched.
        if (nickname.length > 1) {
            val initials = nickname.substring(IntRange(0, 1)).uppercase(Locale.ROOT)
            binding.initials.text = initials
        }

        binding.nickname.text = nickname
        val direct: View = binding.direct
        // The direct button is shown only on posts the user does not own.
        direct.visibility = if (!meta.isOwned) View.VISIBLE else View.GONE
        // The action is read at click time, so a later reassignment is honoured; a null action
        // ignores the click.
        direct.setOnClickListener { post.action?.invoke(ProfileAction.MemberUpdated(post.user)) }
        // post.meta.isOwned is read when the click happens, not when the row is bound.
        binding.moreButton.setOnClickListener { post.action?.invoke(ProfileAction.ToggleOn(post.uuid, post.meta.isOwned)) }
        binding.author.setOnClickListener { post.action?.invoke(ProfileAction.Rejected(post)) }
        binding.commentButton.setOnClickListener { post.action?.invoke(ProfileAction.Accepted(post)) }
        this.itemView.setOnClickListener { post.action?.invoke(ProfileAction.Removed(post.uuid)) }
        binding.title.text = post.title
        val status = meta.status
        val date = binding.date
        // With no status the date view is given null text, so no date is shown.
        val dateText: String?
        if (status != null) {
            dateText = status.label(post.timestamp, date.context)
        } else {
            dateText = null
        }

        date.text = dateText
        val body = binding.body
        // Body and image start hidden and are shown only when a matching block exists. With
        // several blocks of one kind, the last one stays displayed.
        body.visibility = View.GONE
        val image = binding.image
        image.visibility = View.GONE
        for (content in post.blocks) {
            when (content) {
                is Source.ValueSource -> {
                    body.visibility = View.VISIBLE
                    when (this.compact) {
                        true -> body.text = content.value
                        // Non-compact rows pass the text to setExpandedText as a SpannableString
                        // instead of assigning it directly.
                        false -> body.setExpandedText(SpannableString(content.value))
                    }

                    body.isExpandable = this.expandable
                }
                is Source.PathSource -> {
                    image.visibility = View.VISIBLE
                    Glide.with(this.itemView).load(content.path).placeholder(2131232140).into(image)
                }
            }
        }

        binding.likeButton.setImageResource(NebulatalkPostItemMapper.getStatusIcon(meta.isLiked))
        val likeCount = meta.likeCount.formatCount()
        binding.likeCount.text = likeCount
        // The like is applied in place on meta and the icon and count are redrawn before the
        // action is sent, so the row updates without a rebind. Unliking never goes below zero:
        // liked with 5 gives 4, liked with 0 stays 0.
        binding.likeButton.setOnClickListener {
            if (expandable) {
                meta.isLiked = !meta.isLiked
                if (meta.isLiked) {
                    meta.likeCount++
                } else if (meta.likeCount > 0) {
                    meta.likeCount--
                }
                binding.likeButton.setImageResource(NebulatalkPostItemMapper.getStatusIcon(meta.isLiked))
                binding.likeCount.text = meta.likeCount.formatCount()
                post.action?.invoke(ProfileAction.ToggleOff(post.uuid, meta.isLiked))
            } else {
                post.action?.invoke(ProfileAction.Removed(post.uuid))
            }
        }
        val commentCount = meta.commentCount
        // Zero comments shows an empty label rather than "0".
        val commentText = when (commentCount == 0) {
            true -> ""
            false -> commentCount.toString()
        }

        binding.commentCount.text = commentText
        // On non-expandable rows, a tap on the body acts like a tap on the item.
        if (!this.expandable) {
            body.setOnClickListener { post.action?.invoke(ProfileAction.Removed(post.uuid)) }
        }
    }

    /**
     * Moderation and Pending get the alternate background and set the more, comment and like
     * controls to 4 (INVISIBLE). Every other status, including null, gets the default background
     * and 0 (VISIBLE).
     */
    fun applyStatus(status: PostStatus?) {
        val itemView = this.itemView
        val context = itemView.context
        itemView.background = when (status) {
            PostStatus.Moderation, PostStatus.Pending -> ContextCompat.getDrawable(context, 2131231632)
            else -> ContextCompat.getDrawable(context, 2131231631)
        }

        val binding = this.binding
        binding.moreButton.visibility =
            if (status == PostStatus.Moderation || status == PostStatus.Pending) 4 else 0
        binding.commentButton.visibility =
            if (status == PostStatus.Moderation || status == PostStatus.Pending) 4 else 0
        binding.likeGroup.visibility =
            if (status == PostStatus.Moderation || status == PostStatus.Pending) 4 else 0
    }
}
