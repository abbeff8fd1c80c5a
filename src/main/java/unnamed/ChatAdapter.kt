/*
 * Backs a RecyclerView chat list that mixes text messages from the user, an astrologer or support
 * with a pagination loader, a draft promo widget, an offer widget with a countdown and an info
 * widget. setItems diffs the new list against the stored one and then replaces it. getItemViewType
 * maps each component class to a ViewType ordinal, onCreateViewHolder turns that ordinal back into
 * an inflated layout with a hand-built binding, and onBindViewHolder fills that holder from the
 * item at its position. The ordinal is the only link between the type picked for an item and the
 * holder built for it, so both when blocks must stay in step with this enum.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.bubble.BubbleLayout
import java.util.Locale

class ChatAdapter : NebulatalkUserSource() {

    /**
     * Values travel through RecyclerView as ordinals, so reordering entries is harmless, but a new
     * entry needs a branch in the exhaustive when of onCreateViewHolder.
     */
    enum class ViewType {
        LeftMessage,
        RightMessage,
        PaginationLoader,
        DraftWidget,
        OfferWidget,
        InfoWidget
    }

    /**
     * The list is mutated in place by setItems, and every position lookup in this adapter indexes
     * it directly.
     */
    override val items: ArrayList<ChatComponent> = arrayListOf()

    /**
     * Holds both lists by reference, so the old list must not change until calculateDiff has
     * finished.
     */
    class DiffCallback(
        val oldList: List<ChatComponent>,
        val newList: List<ChatComponent>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        // Identity is the ScheduledPing id. Any other component casts to null, so two
        // non-ScheduledPing items at any positions count as the same item and only their contents
        // decide whether a change is dispatched.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val a = (oldList[oldItemPosition] as? ScheduledPing)?.id
            val b = (newList[newItemPosition] as? ScheduledPing)?.id
            return a == b
        }

        // Contents are compared with ScheduledPing equality. Two non-ScheduledPing items both cast
        // to null, so they are compared with their own equality.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val a = (oldList[oldItemPosition] as? ScheduledPing)
            val b = (newList[newItemPosition] as? ScheduledPing)
            if (a == null && b == null) return oldList[oldItemPosition] == newList[newItemPosition]
            return a == b
        }
    }

    /**
     * The diff runs against the current contents before they are replaced. Clearing first would
     * make every old row look removed.
     */
    override fun setItems(newItems: List<ChatComponent>) {
        // dispatchUpdatesTo only queues notifications. RecyclerView reads items when it next lays
        // out, by which point the next two lines have already swapped the contents.
        DiffUtil.calculateDiff(DiffCallback(items, newItems)).dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Message rows split by sender: USER goes right, while ASTROLOGER and SUPPORT both go left.
     * Every other component class maps to its own widget type.
     */
    override fun getItemViewType(position: Int): Int {
        val component = items[position]
        val type: ViewType = when (component) {
            is AstrologerChatMessageText -> {
                when (component.sender) {
                    BubbleStyle.USER -> {
                        ViewType.RightMessage
                    }

                    BubbleStyle.ASTROLOGER -> {
                        ViewType.LeftMessage
                    }

                    BubbleStyle.SUPPORT -> {
                        ViewType.LeftMessage
                    }
                }
            }

            is AstrologerChatDraftWidget -> {
                ViewType.DraftWidget
            }

            is AstrologerChatMessageUpsaleIap -> {
                ViewType.OfferWidget
            }

            is AstrologerChatInfoWidget -> {
                ViewType.InfoWidget
            }

            is PaginationLoaderItem -> {
                ViewType.PaginationLoader
            }

            else -> {
                // Any ChatComponent subtype not listed above throws IllegalStateException here
                // instead of being rendered.
                error("Unexpected component type ${items[position]::class.java.simpleName}")
            }
        }
        // The ordinal is returned because RecyclerView wants an Int. onCreateViewHolder converts
        // it back with ViewType.values().
        return type.ordinal
    }

    /**
     * Branches on the holder class and casts the item at the same position to the matching
     * component type. A holder and item that do not match would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeftMessageHolder) {
            val item = items[position] as AstrologerChatMessageText
            val binding = holder.binding
            // The bubble style depends on both the sender and the highlight flag, so a recycled
            // bubble is always restyled.
            binding.bubble.setType(item.sender.bubbleType(item.isHighlighted))

            // A USER sender gets no title, an astrologer's name comes from the item, and support
            // uses a fixed string resource.
            binding.title.text = when (item.sender) {
                BubbleStyle.USER -> null
                BubbleStyle.ASTROLOGER -> (item as? AstrologerChatMessageText)?.astrologerName
                BubbleStyle.SUPPORT -> binding.title.context.getString(2131952378)
            }
            binding.text.text = item.text
            binding.date.text = item.formatDateLabel(binding.date.context)
            // Both branches set visibility, so a recycled row that showed a time before hides it
            // again when showTime is false.
            if (item.showTime) {
                binding.chatTimeView.root.visibility = View.VISIBLE
                binding.chatTimeView.time.text = formatChatTime(item.timestampMillis, holder.itemView.context)
            } else if (!item.showTime) {
                binding.chatTimeView.root.visibility = View.GONE
            }
        } else if (holder is RightMessageHolder) {
            val item = items[position] as AstrologerChatMessageText
            val binding = holder.binding
            binding.bubble.setType(item.sender.bubbleType(item.isHighlighted))
            binding.text.text = item.text
            binding.date.text = item.formatDateLabel(binding.date.context)
            if (item.showTime) {
                binding.chatTimeView.root.visibility = View.VISIBLE
                binding.chatTimeView.time.text = formatChatTime(item.timestampMillis, holder.itemView.context)
            } else if (!item.showTime) {
                binding.chatTimeView.root.visibility = View.GONE
            }
            // The check-state icon is chosen by isChecked, and a drawable is set on every bind.
            binding.image?.setImageResource(
                when (item.isChecked) {
                    true -> 2131231941
                    false -> 2131231945
                }
            )
        } else if (holder is PaginationLoaderHolder) {
            holder.bind(
                items[position] as PaginationLoaderItem
            )
        } else if (holder is BubbleViewHolder) {
            val item = items[position] as AstrologerChatDraftWidget
            val binding = holder.viewBinding
            with(binding) {
                // The draft widget always uses the highlighted astrologer bubble style, whatever
                // item it shows.
                root.setType(BubbleStyle.ASTROLOGER.bubbleType(true))

                // The subtitle field is loaded as the image source and cropped to a circle, with a
                // placeholder drawable shown while it loads.
                Glide.with(image)
                    .load(item.subtitle)
                    .placeholder(2131232023)
                    .circleCrop()
                    .into(image)

                val context = root.context
                val startChat = context.getString(2131952369)
                // The greeting is formatted with the title when one is present and falls back to a
                // second string when the title is null.
                val greeting =
                    item.title?.let { context.getString(2131952348, it) }
                        ?: context.getString(2131952347)
                val unformattedPromoMessage = "$greeting $startChat"
                message.text = SpannableString(unformattedPromoMessage).apply {
                    // Bold runs from the first occurrence of the start-chat text to the end. For a
                    // 10-character greeting it starts at index 11, just past the joining space.
                    val startIndex = unformattedPromoMessage.indexOf(startChat)
                    val endIndex = unformattedPromoMessage.length
                    setBold(startIndex, endIndex)
                }
                // A non-zero minPrice selects the first offer variant, which is checked before any
                // discount.
                val isDiscountAvailable = item.minPrice != 0
                // Falls back to the plain price label only when neither offer variant applies
                val context1 = isDiscountAvailable.takeIf { it }?.let {
                    offerLabel.visibility = View.VISIBLE
                    offerLabel.isAllCaps = false
                    offerLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    offerLabel.setTextColor(Color.parseColor("#9FA1A9"))
                    (chatButton.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        chatButton.context.dpToPx(8)
                    offerLabel.text = root.context.getString(
                        2131952354,
                        item.minPrice.toString(),
                        item.getAverageRatingText()
                    )
                    chatButton.text = root.context.getString(2131952371)
                } ?: item.chatOffers.getDiscountPercent()?.let { number ->
                    val seconds = number.toInt()
                    // Each variant sets visibility, caps, size, color and button margin
                    // explicitly, because recycled holders keep whatever the previous bind left.
                    offerLabel.visibility = View.VISIBLE
                    offerLabel.isAllCaps = true
                    offerLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    offerLabel.setTextColor(Color.WHITE)
                    (chatButton.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        chatButton.context.dpToPx(6)
                    when {
                        // A value of exactly 100 uses dedicated label and button strings instead
                        // of the percent text.
                        seconds == 100 -> {
                            offerLabel.text = root.context.getString(2131952098)
                            chatButton.text = root.context.getString(2131951956)
                        }

                        else -> {
                            val context4 = root.context
                            val prefix = context4.getString(2131953099)
                            // The template is formatted with a leading-space percent and then
                            // lowercased with Locale.ROOT, so 30 yields text built from " 30%".
                            val percent = context4.getString(2131953283)
                                .format(" $seconds%")
                                .lowercase(Locale.ROOT)
                            offerLabel.text = SpannableString("$prefix $percent").apply {
                                // Coloring starts at prefix.length, so the prefix stays in its
                                // default color and the joining space and percent part are tinted.
                                setForegroundColor(Color.parseColor("#0CD1A4"), start = prefix.length)
                            }
                            chatButton.text = root.context.getString(2131952370, item.getAverageRatingText())
                        }
                    }
                }
                // Both let lambdas end in assignments, so they yield Unit and never null. context1
                // is null only when minPrice is 0 and getDiscountPercent() returns null.
                if (context1 == null) {
                    offerLabel.visibility = View.GONE
                    (chatButton.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        chatButton.context.dpToPx(16)
                    chatButton.text = root.context.getString(2131952370, item.getAverageRatingText())
                }
                // The listener is replaced on every bind, so a tap always acts on the item
                // currently shown.
                chatButton.setOnClickListener {
                    item.invokeAction()
                }
            }
        } else if (holder is TimerViewHolder) {
            val item = items[position] as AstrologerChatMessageUpsaleIap
            val binding = holder.binding
            with(binding) {
                // The offer bubble always gets a fixed two-stop gradient at angle 0, independent
                // of the item.
                root.setType(BubbleBackground.AngleGradient(
                    0f,
                    BubbleBackground.GradientSpec.ColorStopList(
                        intArrayOf(
                            Color.parseColor("#303783"),
                            Color.parseColor("#0E1432")
                        )
                    )
                ))
                val context = caption.context
                val offer = item.price
                // The caption is the integer discount, a percent sign and a string resource. For
                // example, a discount of 40 gives "40% " followed by that string.
                caption.text = offer.discount.toString() + "% " + context.getString(2131952385)
                footer.text = item.title2
                when {
                    // A zero timer hides the countdown group with INVISIBLE, which keeps its space
                    // in the layout, and shows the description in its place.
                    item.timerSeconds == 0 -> {
                        subtitle.text = item.description
                        group.visibility = View.INVISIBLE
                        subtitle.visibility = View.VISIBLE
                    }

                    else -> {
                        // The countdown is started only once per holder
                        if (!holder.wasShown) {
                            holder.wasShown = true
                            // wasShown belongs to the holder, not the item, and nothing here
                            // resets it, so a recycled holder does not start a second countdown.
                            // Seconds are converted to milliseconds, so 90 becomes 90000.
                            OfferCountDownTimer(holder, item.timerSeconds * 1000L).start()
                        }
                        val astrologerName = item.astrologerName
                        // Both strings are formatted with the same name, or the fallback
                        // "astrologer" when it is null, so the second string can be found inside
                        // the first.
                        val template = note.context.getString(2131952390, astrologerName ?: "astrologer")
                        val highlightedName = note.context.getString(2131952391, astrologerName ?: "astrologer")
                        // The bold span covers the first place where the highlighted name appears
                        // within the full template.
                        val startIndex = template.indexOf(highlightedName)
                        val text = SpannableString(template).apply {
                            val endIndex = startIndex + highlightedName.length
                            setBold(start = startIndex, end = endIndex)
                        }
                        note.text = text
                        group.visibility = View.VISIBLE
                        subtitle.visibility = View.INVISIBLE
                    }
                }
                // Credits are truncated to Int before formatting, so 12.9 shows as 12.
                title.text = title.context.getString(2131952388, offer.credits.toInt().toString())
                val context1 = label.context
                val prefix = context1.getString(2131952387) + " "
                val oldPrice = offer.oldProduct.formattedPrice + " "
                val newPrice = offer.product.formattedPrice
                // The label text is prefix, old price and new price, each joined by one trailing
                // space.
                val text = SpannableString(prefix + oldPrice + newPrice).apply {
                    val oldPriceStart = prefix.length
                    // The minus one leaves the old price's trailing space out of the span. With a
                    // 4-character prefix and old price "9.99 ", the span covers indices 4 to 8,
                    // which is "9.99".
                    val oldPriceEnd = prefix.length + oldPrice.length - 1
                    setStrikethrough(start = oldPriceStart, end = oldPriceEnd)
                    val regularSize = spToPx(18, context1)
                    // The old price is scaled to the ratio of 14sp to 18sp, which is about 0.78 of
                    // the surrounding text size.
                    val oldPriceSize = spToPx(14, context1).toFloat() / regularSize
                    setSpan(RelativeSizeSpan(oldPriceSize), oldPriceStart, oldPriceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val oldPriceColor = "#70FFFFFF"
                    setForegroundColor(Color.parseColor(oldPriceColor), oldPriceStart, oldPriceEnd)
                    // Bold covers the prefix and everything after the old price, so only the
                    // struck-through old price stays regular weight.
                    setBoldBetween(start = 0, end = oldPriceStart)
                    setBoldBetween(start = oldPriceEnd)
                }
                label.text = text
                val image = icon
                Glide.with(image)
                    .load(item.image)
                    .into(image)
                button.setOnClickListener {
                    item.invokeAction()
                }
                button.text = item.btnTitle
            }
        } else if (holder is InfoWidgetHolder) {
            val item = items[position] as AstrologerChatInfoWidget
            val binding = holder.binding
            // The info widget binds only its text. The two divider views are kept in the binding
            // but not touched here.
            binding.info.text = item.text
        }
    }

    /**
     * Each layout is inflated with attachToRoot false so RecyclerView can add the view itself.
     * Required children are then looked up one by one to build the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This reverses getItemViewType's ordinal. A value outside the enum range would throw
        // ArrayIndexOutOfBoundsException.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.LeftMessage -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558701, parent, false)
                // missingId always holds the id currently being looked up, so the exception at the
                // end names the first view that was not found.
                var missingId = 2131362251
                val bubble = ViewBindings.findChildViewById<View>(view, 2131362251) as BubbleLayout?
                if (bubble != null) {
                    missingId = 2131362320
                    val chatTimeView = ViewBindings.findChildViewById<View>(view, 2131362320)
                    if (chatTimeView != null) {
                        val chatTimeText = chatTimeView as AppCompatTextView
                        // The same text view is passed as both the root and the text of
                        // ChatTimeViewBinding.
                        val chatTime = ChatTimeViewBinding(chatTimeText, chatTimeText)
                        // The chat-time view passed its check, so the search moves on to the date
                        // view.
                        missingId = genesis.nebula.R.id.date
                        val date = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.date) as AppCompatTextView?
                        if (date != null) {
                            missingId = 2131363680
                            val senderName = ViewBindings.findChildViewById<View>(view, 2131363680) as AppCompatTextView?
                            if (senderName != null) {
                                missingId = R.id.text
                                val text = ViewBindings.findChildViewById<View>(view, R.id.text) as AppCompatTextView?
                                if (text != null) {
                                    val binding = LeftMessageBinding(
                                        view as ConstraintLayout, bubble, chatTime, date, text, senderName
                                    )
                                    return LeftMessageHolder(binding)
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The resource name of missingId
                // identifies which view the layout lacks.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ViewType.RightMessage -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558702, parent, false)
                var missingId = 2131362251
                val bubble = ViewBindings.findChildViewById<View>(view, 2131362251) as BubbleLayout?
                if (bubble != null) {
                    missingId = 2131362320
                    val chatTimeView = ViewBindings.findChildViewById<View>(view, 2131362320)
                    if (chatTimeView != null) {
                        val chatTimeText = chatTimeView as AppCompatTextView
                        // As in the left-message branch, the same text view serves as both root
                        // and text of the time binding.
                        val chatTime = ChatTimeViewBinding(chatTimeText, chatTimeText)
                        missingId = genesis.nebula.R.id.date
                        val date = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.date) as AppCompatTextView?
                        if (date != null) {
                            missingId = 2131363679
                            // Only the right-message layout needs the image view, which later
                            // shows the checked-state icon.
                            val image = ViewBindings.findChildViewById<View>(view, 2131363679) as AppCompatImageView?
                            if (image != null) {
                                missingId = R.id.text
                                val text = ViewBindings.findChildViewById<View>(view, R.id.text) as AppCompatTextView?
                                if (text != null) {
                                    val binding = RightMessageBinding(
                                        view as ConstraintLayout, bubble, chatTime, date, text, image
                                    )
                                    return RightMessageHolder(binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ViewType.PaginationLoader -> {
                // The loader uses its generated binding's inflate, so there is no manual lookup
                // chain here.
                val binding = PaginationLoaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                PaginationLoaderHolder(binding)
            }

            ViewType.DraftWidget -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558706, parent, false)
                var missingId = 2131362133
                val image = ViewBindings.findChildViewById<View>(view, 2131362133) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131362316
                    val chatButton = ViewBindings.findChildViewById<View>(view, 2131362316) as AppCompatButton?
                    if (chatButton != null) {
                        missingId = R.id.message
                        val message = ViewBindings.findChildViewById<View>(view, R.id.message) as AppCompatTextView?
                        if (message != null) {
                            missingId = 2131363377
                            val offerLabel = ViewBindings.findChildViewById<View>(view, 2131363377) as AppCompatTextView?
                            if (offerLabel != null) {
                                val root = view as BubbleLayout
                                // The root is cast to BubbleLayout, so the draft layout's root
                                // must be one.
                                val binding = DraftWidgetBinding(root, image, chatButton, message, offerLabel)
                                (root.layoutParams as RecyclerView.LayoutParams).width =
                                    (parent.resources.displayMetrics.widthPixels * 0.86f).toInt()
                                return BubbleViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ViewType.OfferWidget -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558718, parent, false)
                // The offer layout needs ten children. The first one missing stops the chain and
                // is named in the exception.
                var missingId = 2131362417
                val credits = ViewBindings.findChildViewById<View>(view, 2131362417) as AppCompatTextView?
                if (credits != null) {
                    missingId = com.ironsource.sdk.mediation.R.id.description
                    val description = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.description) as AppCompatTextView?
                    if (description != null) {
                        missingId = 2131362473
                        val discount = ViewBindings.findChildViewById<View>(view, 2131362473) as AppCompatTextView?
                        if (discount != null) {
                            missingId = 2131363314
                            val icon = ViewBindings.findChildViewById<View>(view, 2131363314) as AppCompatImageView?
                            if (icon != null) {
                                missingId = 2131363377
                                val price = ViewBindings.findChildViewById<View>(view, 2131363377) as AppCompatTextView?
                                if (price != null) {
                                    missingId = 2131363413
                                    val button = ViewBindings.findChildViewById<View>(view, 2131363413) as AppCompatButton?
                                    if (button != null) {
                                        missingId = 2131363898
                                        val timerView = ViewBindings.findChildViewById<View>(view, 2131363898) as AppCompatTextView?
                                        if (timerView != null) {
                                            missingId = 2131363899
                                            val timerDescription = ViewBindings.findChildViewById<View>(view, 2131363899) as AppCompatTextView?
                                            if (timerDescription != null) {
                                                missingId = 2131363900
                                                val group = ViewBindings.findChildViewById<View>(view, 2131363900) as Group?
                                                if (group != null) {
                                                    missingId = R.id.title
                                                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                                    if (title != null) {
                                                        // The root is cast to BubbleLayout, and
                                                        // onBindViewHolder's setType relies on that type.
                                                        val binding = BubbleBinding(
                                                            view as BubbleLayout, credits, description, discount, icon,
                                                            price, button, timerView, timerDescription, group, title
                                                        )
                                                        return TimerViewHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ViewType.InfoWidget -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558713, parent, false)
                // The info widget chain checks the text view first and then both dividers. Each
                // must exist even though binding uses only the text.
                var missingId = R.id.info
                val info = ViewBindings.findChildViewById<View>(view, R.id.info) as AppCompatTextView?
                if (info != null) {
                    missingId = 2131362855
                    val firstDivider = ViewBindings.findChildViewById<View>(view, 2131362855)
                    if (firstDivider != null) {
                        missingId = 2131363559
                        val secondDivider = ViewBindings.findChildViewById<View>(view, 2131363559)
                        if (secondDivider != null) {
                            val binding = InfoWidgetBinding(view as ConstraintLayout, info, firstDivider, secondDivider)
                            return InfoWidgetHolder(binding)
                        }
                    }
                }
                // As in the other branches, the message names the first required view that was not
                // found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
