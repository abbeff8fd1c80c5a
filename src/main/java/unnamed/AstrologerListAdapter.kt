/*
 * Feeds a RecyclerView with a mixed list of chat components: astrologer cards, a free-question
 * header, a banners/FAQ block and a pagination footer. getItemViewType maps each item class to a
 * ViewType ordinal, onCreateViewHolder turns that ordinal back into a holder with a hand-built
 * binding, and onBindViewHolder casts the item at the same position to the class that holder
 * expects. setItems diffs the old and new lists with DiffCallback, so astrologer changes can
 * arrive as ItemChangePayload partial binds. The lateinit context must be set before any
 * astrologer holder is created or a payload is computed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.Astrologer

class AstrologerListAdapter : ChatMessageList() {
    /**
     * The ordinals are the integer view types returned by getItemViewType and indexed back in
     * onCreateViewHolder, so the declaration order is the mapping and reordering changes the
     * numbers on both sides together.
     */
    enum class ViewType { FreeQuestion, BannersFAQ, Item, AstrologerExtended, Footer }

    /**
     * Owned by the adapter and refilled in place by setItems; RecyclerView positions index
     * straight into it.
     */
    override val items = arrayListOf<ChatComponent>()
    /**
     * Inflates astrologer rows and builds payload button text; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: FragmentActivity
    var imageRequester: MenuRepository? = null

    override fun getItemCount(): Int = items.size

    /**
     * getOrNull makes an out-of-range position answer false instead of throwing, here and in the
     * two checks below.
     */
    override fun canCollapse(position: Int): Boolean {
        return items.getOrNull(position) is AstrologersBannersFAQList
    }

    override fun canExpand(position: Int): Boolean {
        return items.getOrNull(position) is LoadMoreItem
    }

    override fun isExpanded(position: Int): Boolean {
        return items.getOrNull(position) is IntValueHolder
    }

    /**
     * Checks run in order; any class not listed, including the null from an out-of-range position,
     * ends in error(), which throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when {
            item is IntValueHolder -> ViewType.FreeQuestion.ordinal
            item is Astrologer -> ViewType.Item.ordinal
            item is LoadMoreItem -> ViewType.Footer.ordinal
            item is AstrologersBannersFAQList -> ViewType.BannersFAQ.ordinal
            else -> error("Unexpected item type")
        }
    }

    /**
     * Each branch casts items[position] to the model its view type was chosen for, so a holder and
     * an item that are out of step throw ClassCastException; holder types not listed are left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AstrologerItemViewHolder -> holder.bind(items[position] as Astrologer)
            is AstrologerExtendedViewHolder -> with(holder) {
                with(items[position] as Astrologer) {
                    // The image is center-cropped before rounding; the top two corners get
                    // cornerRadius and the bottom two stay square.
                    Glide.with(itemView)
                        .load(imageUrl)
                        .transform(CenterCrop(), GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f))
                        .placeholder(2131232023)
                        .into(binding.avatar)
                    binding.statusIcon.setImageResource(status.drawableId)
                    binding.name.text = astrologerName
                    binding.rating.text = rating.toString()
                    // feedbackCount is both the plural selector and the format argument, so counts
                    // of 1 and 5 pick different plural forms of the same text.
                    binding.reviews.text = binding.reviews.context.resources.getQuantityString(
                        2131820556,
                        feedbackCount,
                        feedbackCount
                    )
                    binding.experience.text = getExperienceText(binding.experience.context)
                    binding.consultations.text = getTotalOrdersText(binding.consultations.context)

                    // Three cases choose the label. Online astrologers show the online price,
                    // preferring the numeric price scaled by creditsMultiplier. Offline messengers
                    // show the online offer text in the same template. Everyone else shows the
                    // offline offer text in a second template.
                    binding.price.text = binding.price.context.let { context ->
                        if (status == AstrologerStatus.ONLINE) {
                            val price = chatOffers.getOnlinePriceFloat()
                            // A null numeric online price makes the elvis fall back to the text
                            // form of the online offer.
                            val priceString = price?.format(creditsMultiplier)
                                ?: chatOffers.getOfferPriceText(ChatOfferType.ONLINE, creditsMultiplier)
                            context.getString(2131952099).format(priceString)
                        } else if (isOfflineMessenger) {
                            val priceString =
                                chatOffers.getOfferPriceText(ChatOfferType.ONLINE, creditsMultiplier)
                            context.getString(2131952099).format(priceString)
                        } else {
                            val priceString =
                                chatOffers.getOfferPriceText(
                                    ChatOfferType.OFFLINE,
                                    creditsMultiplier
                                )
                            context.getString(2131951954).format(priceString)
                        }
                    }
                    // Listeners are reassigned on every full bind, so a recycled holder calls the
                    // callbacks of the astrologer it now shows and passes that model.
                    binding.askButton.setOnClickListener { actionButtonOnClick.invoke(this) }
                    itemView.setOnClickListener { onClicked.invoke(this) }

                    bindFreeMinutes(freeMinutes)

                    // The play button is shown only when the model has a video URL.
                    binding.playButton.isVisible = videoUrl != null
                    binding.playButton.setOnClickListener { this.onPlayClicked.invoke(this) }
                }
            }

            is PaginationLoaderViewHolder -> PaginationLoaderViewHolder.invokeClick(items[position] as LoadMoreItem)
            is RootViewHolder -> {
                // Title and description are format strings filled with plural text for
                // model.value, so one count drives both lines and their plural forms.
                val model = items[position] as IntValueHolder
                val resources = holder.binding.title.context.resources
                holder.binding.title.text = holder.binding.title.context.getString(2131952102)
                    .format(resources.getQuantityString(2131820553, model.value, model.value))

                holder.binding.description.text =
                    holder.binding.title.context.getString(2131952101)
                        .format(resources.getQuantityString(2131820547, model.value, model.value))
            }

            is ViewHolderWrapper -> {
                (holder.itemView as AstrologerBannersView).model = items[position] as AstrologersBannersFAQList
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the latest payload is read; earlier ones in the batch are superseded. A payload that
        // is not an ItemChangePayload triggers a full bind.
        if (payloads.isNotEmpty()) {
            val payload = payloads.last()
            if (payload is ItemChangePayload) {
                (holder as? AstrologerItemViewHolder)?.update(payload)
                (holder as? AstrologerExtendedViewHolder)?.run {
                    // Extended cards refresh only the status icon and free minutes; a null status
                    // leaves the current icon in place.
                    payload.status?.let { binding.statusIcon.setImageResource(it.drawableId) }
                    payload.freeMinutes.let { bindFreeMinutes(it) }
                }
            } else {
                onBindViewHolder(holder, position)
            }
        } else {
            // With no payloads the bind is handed to the base class.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] throws for an int outside the enum's range.
        return when (ViewType.values()[viewType]) {
            ViewType.FreeQuestion -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559066, parent, false)
                // Each required child is looked up in turn; the first one missing is reported
                var missingId = 2131362698
                // The first three children are only required to exist; RootBinding keeps the
                // layout, description and title.
                if ((ViewBindings.findChildViewById<View>(view, 2131362698) as AppCompatImageView?) != null) {
                    missingId = 2131362699
                    if ((ViewBindings.findChildViewById<View>(view, 2131362699) as AppCompatTextView?) != null) {
                        missingId = 2131362711
                        val divider = ViewBindings.findChildViewById<View>(view, 2131362711)
                        if (divider != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws here.
                            val layout = view as ConstraintLayout
                            missingId = 2131363789
                            val description = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                            if (description != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                if (title != null) {
                                    return RootViewHolder(
                                        RootBinding(layout, description, title)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            ViewType.Item -> {
                // Inflated with the adapter's lateinit context rather than the parent's.
                AstrologerItemViewHolder(AstrologerItemBinding.inflate(LayoutInflater.from(context), parent))
            }

            ViewType.AstrologerExtended -> {
                val view = LayoutInflater.from(context).inflate(2131558707, parent, false)
                // Each required child is looked up in turn; the first one missing is reported
                var missingId = 2131362065
                // Three image views in this chain are only checked for presence and are not kept
                // in AstrologerExtendedBinding.
                val avatar = ViewBindings.findChildViewById<View>(view, 2131362065) as AppCompatImageView?
                if (avatar != null) {
                    missingId = 2131362255
                    val askButton = ViewBindings.findChildViewById<View>(view, 2131362255) as AppCompatButton?
                    if (askButton != null) {
                        missingId = 2131362392
                        val consultations = ViewBindings.findChildViewById<View>(view, 2131362392) as AppCompatTextView?
                        if (consultations != null) {
                            missingId = 2131362393
                            if ((ViewBindings.findChildViewById<View>(view, 2131362393) as AppCompatImageView?) != null) {
                                missingId = 2131362549
                                val experience = ViewBindings.findChildViewById<View>(view, 2131362549) as AppCompatTextView?
                                if (experience != null) {
                                    missingId = 2131362550
                                    if ((ViewBindings.findChildViewById<View>(view, 2131362550) as AppCompatImageView?) != null) {
                                        missingId = 2131362649
                                        val divider = ViewBindings.findChildViewById<View>(view, 2131362649)
                                        if (divider != null) {
                                            missingId = R.id.name
                                            val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                                            if (name != null) {
                                                missingId = 2131363324
                                                val playButton =
                                                    ViewBindings.findChildViewById<View>(view, 2131363324) as AppCompatImageView?
                                                if (playButton != null) {
                                                    missingId = 2131363377
                                                    val price =
                                                        ViewBindings.findChildViewById<View>(view, 2131363377) as AppCompatTextView?
                                                    if (price != null) {
                                                        missingId = 2131363379
                                                        if ((ViewBindings.findChildViewById<View>(view, 2131363379) as AppCompatImageView?) != null) {
                                                            missingId = 2131363407
                                                            val extraText =
                                                                ViewBindings.findChildViewById<View>(view, 2131363407) as TextView?
                                                            if (extraText != null) {
                                                                missingId = 2131363422
                                                                val rating = ViewBindings.findChildViewById<View>(view, 2131363422) as AppCompatTextView?
                                                                if (rating != null) {
                                                                    missingId = 2131363553
                                                                    val reviews = ViewBindings.findChildViewById<View>(view, 2131363553) as AppCompatTextView?
                                                                    if (reviews != null) {
                                                                        missingId = 2131363780
                                                                        val statusIcon = ViewBindings.findChildViewById<View>(view, 2131363780) as AppCompatImageView?
                                                                        if (statusIcon != null) {
                                                                            val layout = view as ConstraintLayout
                                                                            val binding = AstrologerExtendedBinding(
                                                                                layout, avatar, askButton, consultations,
                                                                                experience, divider, name, playButton, price,
                                                                                extraText, rating, reviews, statusIcon
                                                                            )
                                                                            return AstrologerExtendedViewHolder(binding)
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
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            ViewType.Footer -> {
                PaginationLoaderViewHolder(
                    PaginationLoaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            ViewType.BannersFAQ -> {
                ViewHolderWrapper(parent.context)
            }
        }
    }

    /**
     * Only BaseViewHolder subclasses release state here; other holders are recycled as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.unbind()
    }

    /**
     * Inner so getChangePayload can read the adapter's context. Example: old [astrologer id 7
     * offline, footer] and new [astrologer id 7 online, footer] give one change for id 7 with an
     * ItemChangePayload. The footer matches nothing in areItemsTheSame, so it is removed and
     * inserted again.
     */
    inner class DiffCallback(
        val oldItems: List<Any>,
        val newItems: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * An IntValueHolder's identity is its value, so a changed count is seen as one row removed
         * and another inserted, not as a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                oldItem is Astrologer && newItem is Astrologer -> oldItem.astrologerId == newItem.astrologerId
                oldItem is IntValueHolder && newItem is IntValueHolder -> oldItem.value == newItem.value
                oldItem is AstrologersBannersFAQList && newItem is AstrologersBannersFAQList -> oldItem.segmentationGroup == newItem.segmentationGroup
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                // Reached only when areItemsTheSame already matched the values, so the content
                // counts as equal.
                oldItem is IntValueHolder && newItem is IntValueHolder -> true
                // Only status, favourite, chat offers and free minutes are compared. A change to any other field does
                // not trigger a rebind.
                oldItem is Astrologer && newItem is Astrologer -> {
                    oldItem.status == newItem.status
                            && oldItem.isFavourite == newItem.isFavourite
                            && oldItem.chatOffers == newItem.chatOffers
                            && oldItem.freeMinutes == newItem.freeMinutes
                }

                // Banners count as unchanged only while their items lists are equal.
                oldItem is AstrologersBannersFAQList && newItem is AstrologersBannersFAQList -> oldItem.items == newItem.items
                else -> false
            }
        }

        /**
         * Astrologers get an ItemChangePayload carrying status, free minutes and button text.
         * Other types return the new item itself, which the payload bind path handles with a full bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val newItem = newItems[newItemPosition]
            if (newItem is Astrologer) {
                return ItemChangePayload(
                    status = newItem.status,
                    freeMinutes = newItem.freeMinutes,
                    actionButtonText = newItem.getPriceOrFreeLabel(context)
                )
            }
            return newItem
        }
    }

    override fun setItems(items: List<ChatComponent>) {
        with(this.items) {
            // DiffCallback reads the live backing list as its old list, so the diff must be
            // calculated before clear(); clearing first would make every new item look inserted.
            // An empty new list removes every row.
            val diff = DiffCallback(this, items)
            DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this@AstrologerListAdapter)
            clear()
            addAll(items)
        }
    }
}
