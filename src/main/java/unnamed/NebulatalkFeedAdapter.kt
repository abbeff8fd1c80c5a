/*
 * RecyclerView adapter for a feed with three row kinds: an instruction header, a tags sub-header
 * and topic rows. setItems diffs the old list against the new one, and FeedDiffCallback emits
 * TopicCountersChange payloads for topic rows whose counters moved. Those payloads arrive in the
 * three-argument onBindViewHolder, which updates only the changed counters instead of rebinding.
 * Each view type is an ItemType ordinal, and onCreateViewHolder maps it back to a holder class
 * whose binding it builds by hand from the inflated layout. onBindViewHolder relies on that same
 * holder-to-row pairing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.view.helper.NestedScrollableHost
import unnamed.DimensionUtils.Companion.formatCompactNumber

class NebulatalkFeedAdapter : ActionAdapter() {

    private var items: List<NebulatalkListItem> = emptyList()

    override fun setItems(items: List<NebulatalkListItem>) {
        // The diff runs synchronously on the calling thread against the list still held in
        // this.items. Its cost grows with the sizes of both lists.
        DiffUtil.calculateDiff(FeedDiffCallback(this.items, items)).dispatchUpdatesTo(this)
        this.items = items
    }

    override fun bindViewHolder(position: Int, payload: ComponentPayload?) {
        // Passing a payload makes RecyclerView call the three-argument onBindViewHolder, which can
        // do a partial bind.
        notifyItemChanged(position, payload)
    }

    override fun getItemCount() = items.size

    /**
     * The returned int is the ItemType ordinal that onCreateViewHolder indexes back into. Any
     * other NebulatalkListItem subtype, such as a replies row, throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is InstructionHeaderItem -> ItemType.HEADER
            is TagsSubHeader -> ItemType.SUBHEADER
            is NebulatalkTopicItem -> ItemType.ITEM
            else -> throw IllegalStateException("Unexpected component type")
        }.ordinal
    }

    /**
     * Dispatch is by holder class, which works only because onCreateViewHolder creates
     * PartnerViewHolder for HEADER, HorizontalListViewHolder for SUBHEADER and ViewHolderEmpty for
     * ITEM rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PartnerViewHolder -> {
                val item = items[position] as InstructionHeaderItem
                val router = item.router
                val binding = holder.binding
                val instructions = router?.instructions
                // When the router or its instructions are null, the nested list is not touched and
                // keeps whatever it showed before.
                if (instructions != null) {
                    // The cast fails if the nested RecyclerView has no adapter or an adapter of
                    // another type.
                    val guideAdapter = binding.recyclerView.adapter as NumberedTextAdapter
                    guideAdapter.setItems(instructions)
                }
                binding.title.text = router?.title
                binding.actionButton.setOnClickListener(TopicClickListeners.Instructions(router))
            }

            is HorizontalListViewHolder -> {
                val item = items[position] as TagsSubHeader
                val binding = holder.binding
                val adapter = binding.recyclerView.adapter as SelectableItemAdapter
                // Null tags become an empty list, which clears the nested tag list rather than
                // leaving earlier tags.
                adapter.setItems(item.tags.orEmpty())
            }

            is ViewHolderEmpty -> {
                val item = items[position] as NebulatalkTopicItem
                // The placeholder shows until the image loads, and the request is tied to the row
                // view.
                Glide.with(holder.itemView).load(item.image).placeholder(2131232140).into(holder.binding.imageView)
                holder.binding.titleView.text = item.title
                holder.itemView.setOnClickListener(TopicClickListeners.Open(item))

                val binding = holder.binding
                // With no type, binding stops here. The like icon, both counters and the like
                // click listener keep whatever the recycled view last held.
                val offer = item.type ?: return
                val isEnabled = offer.isEnabled
                // The status icon follows isEnabled, which the payload path also updates through
                // NebulatalkPostItemMapper.getStatusIcon.
                val image = if (isEnabled) {
                    2131232077
                } else {
                    2131232078
                }
                binding.likeIconView.apply {
                    setImageResource(image)
                    setOnClickListener(TopicClickListeners.Like(item, binding))
                }

                // Likes go through compact formatting, while the comments counter shows
                // offer.limit as a plain integer.
                binding.likeCountView.text = formatCompactNumber(offer.count)
                binding.commentsCountView.text = offer.limit.toString()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super performs a full bind that ends in the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is applied, and any others in the list are skipped. A payload
            // that is not a TopicCountersChange causes no update at all.
            val payload = payloads[0]
            if (payload is TopicCountersChange) {
                // TopicCountersChange payloads are expected only on ITEM rows, whose holder is
                // ViewHolderEmpty. Any other holder fails this cast.
                val binding = (holder as ViewHolderEmpty).binding
                // Each field is null when unchanged (see getChangePayload), so only the views for
                // fields that moved are rewritten.
                payload.limit?.toInt()?.let {
                    binding.commentsCountView.text = it.toString()
                }
                payload.count?.toInt()?.let {
                    binding.likeCountView.text = formatCompactNumber(it)
                }
                payload.isEnabled?.let {
                    binding.likeIconView.setImageResource(NebulatalkPostItemMapper.getStatusIcon(it))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType must be a valid ordinal, or the index into values() throws.
        return when (ItemType.values()[viewType]) {
            ItemType.HEADER -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val view = LayoutInflater.from(parent.context).inflate(2131558799, parent, false)
                // Tracks the view id that failed to bind, for the error message
                var missingId = 2131362357
                val actionButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362357)
                // Each successful lookup moves missingId to the next id to check. If the chain
                // stops, missingId names the first view that was absent.
                if (actionButton != null) {
                    missingId = 2131362812
                    val instructionsList = ViewBindings.findChildViewById<RecyclerView>(view, 2131362812)
                    if (instructionsList != null) {
                        missingId = R.id.title
                        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                        if (titleView != null) {
                            return PartnerViewHolder(
                                InstructionGuideBinding(
                                    view as ConstraintLayout,
                                    actionButton,
                                    instructionsList,
                                    titleView
                                )
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            ItemType.SUBHEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558823, parent, false)
                // A single required child, so a missing list fails immediately with its own id in
                // the message.
                val tagsList = ViewBindings.findChildViewById<RecyclerView>(view, 2131363839)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131363839)
                    )
                // The root of this layout must be a NestedScrollableHost.
                HorizontalListViewHolder(
                    TagsBinding(
                        view as NestedScrollableHost,
                        tagsList
                    )
                )
            }

            ItemType.ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558824, parent, false)
                // Tracks the view id that failed to bind, for the error message
                var missingId = 2131362374
                val limitView = ViewBindings.findChildViewById<TextView>(view, 2131362374)
                if (limitView != null) {
                    missingId = 2131362375
                    // This view must exist for the row to build, although it is not handed to
                    // TopicBinding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362375) != null) {
                        missingId = R.id.image
                        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image)
                        if (imageView != null) {
                            missingId = 2131362865
                            val filterButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362865)
                            if (filterButton != null) {
                                missingId = 2131362868
                                val countView = ViewBindings.findChildViewById<TextView>(view, 2131362868)
                                if (countView != null) {
                                    missingId = com.ironsource.sdk.mediation.R.id.name
                                    val titleView = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        com.ironsource.sdk.mediation.R.id.name
                                    )
                                    if (titleView != null) {
                                        return ViewHolderEmpty(
                                            TopicBinding(
                                                view as ConstraintLayout,
                                                limitView,
                                                imageView,
                                                filterButton,
                                                countView,
                                                titleView
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId then holds the id of that
                // failed lookup.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    /**
     * Declaration order fixes the view type ints: HEADER is 0, SUBHEADER is 1 and ITEM is 2.
     */
    enum class ItemType {
        HEADER,
        SUBHEADER,
        ITEM
    }

    /**
     * Compares the list held before setItems with the incoming one, position by position, as
     * DiffUtil asks.
     */
    class FeedDiffCallback(
        val oldList: List<NebulatalkListItem>,
        val newList: List<NebulatalkListItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Topic rows match on uuid alone, so a topic with a new title or image still counts as
            // the same row and goes on to areContentsTheSame.
            return if (oldList[oldItemPosition] is NebulatalkTopicItem) {
                val old = oldList[oldItemPosition] as? NebulatalkTopicItem
                val new = newList[newItemPosition] as? NebulatalkTopicItem
                old?.uuid == new?.uuid
            } else {
                // A InstructionHeaderItem row is never the same item, even when it compares equal.
                oldList[oldItemPosition] is TagsSubHeader && oldList[oldItemPosition] == newList[newItemPosition]
            }
        }

        /**
         * Only the three counter fields are compared, so a title or image change on a matched
         * topic never rebinds it. For tag rows both casts give null, so every comparison is null
         * == null and the row counts as unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition] as? NebulatalkTopicItem
            val new = newList[newItemPosition] as? NebulatalkTopicItem

            return old?.type?.isEnabled == new?.type?.isEnabled
                    && old?.type?.count == new?.type?.count
                    && old?.type?.limit == new?.type?.limit
        }

        /**
         * DiffUtil asks for a payload only on rows that match but differ in contents. Given the
         * two methods above, those are topic rows.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            val old = oldList[oldItemPosition] as? NebulatalkTopicItem
            val new = newList[newItemPosition] as? NebulatalkTopicItem

            // Unchanged fields are left null, so a partial bind touches only what moved. For
            // example, a count change from 5 to 6 with the other fields equal gives
            // TopicCountersChange(null, 6, null).
            return TopicCountersChange(
                if (old?.type?.isEnabled == new?.type?.isEnabled) null else new?.type?.isEnabled,
                if (old?.type?.count == new?.type?.count) null else new?.type?.count,
                if (old?.type?.limit == new?.type?.limit) null else new?.type?.limit,
            )
        }
    }
}
