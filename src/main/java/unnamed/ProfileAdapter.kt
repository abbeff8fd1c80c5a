/*
 * Shows a profile screen as a RecyclerView list of mixed rows: header, category title, review
 * carousel, specialization list, quote and description. setItems diffs the stored list against the
 * new one, dispatches the changes, then replaces the contents. getItemViewType maps each item's
 * class to a ViewType ordinal, and onCreateViewHolder turns that ordinal back into a holder whose
 * child views are found by id. The full bind casts the item at each position according to the
 * holder's type. The payload bind lets a header whose only change is its status refresh just the
 * status icon, using the payload that DiffCallback builds.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import genesis.nebula.R

class ProfileAdapter : RecyclerAdapter<ProfileItem>() {

    /**
     * Positions passed to the bind and view type methods index into this list, whose contents
     * setItems replaces after dispatching the diff.
     */
    val items = ArrayList<ProfileItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // An item of any other class throws, so every item given to setItems must be one of these
        // six types; the returned ordinal later indexes ViewType.values().
        return when (items[position]) {
            is AstrologerProfileCategory -> ViewType.CATEGORY.ordinal
            is AstrologerProfileReviews -> ViewType.REVIEWS.ordinal
            is AstrologerProfileHeader -> ViewType.HEADER.ordinal
            is AstrologerProfileSpecializations -> ViewType.SPECIALIZATION.ordinal
            is QuoteText -> ViewType.QUOTES.ordinal
            is DescriptionItem -> ViewType.DESCRIPTION.ordinal
            else -> throw IllegalStateException("Unexpected item type")
        }
    }

    override fun setItems(newItems: List<ProfileItem>) {
        // The diff runs while items still holds the old rows. DiffCallback stores this same
        // ArrayList object rather than a copy, so clearing first would make every old row look
        // removed.
        DiffUtil.calculateDiff(DiffCallback(items, newItems)).dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    /**
     * viewType must be an ordinal from getItemViewType, or the values() lookup throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.HEADER -> {
                // The header layout is inflated without attaching it, and then each required child
                // is looked up in turn.
                val view = LayoutInflater.from(parent.context).inflate(2131558728, parent, false)
                // Id of the first required child that could not be found
                var missingId = 2131362078
                // A null lookup returns null from the run block while missingId still holds the id
                // that failed, so the exception message names that exact resource.
                val binding = run bind@{
                    val avatar = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362079
                    val name = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362297
                    val cardFour = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362298
                    // This child is only checked for presence and is not passed to the binding.
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362551
                    val cardOne = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362552
                    val experience = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362847
                    val cardThree = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131362848
                    val languages = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131363324
                    val playIv = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131363427
                    val cardTwo = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131363428
                    val readings = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131363780
                    val statusIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    ProfileHeaderBinding(
                        view as ConstraintLayout, avatar, name, cardFour, cardOne, experience,
                        cardThree, languages, playIv, cardTwo, readings, statusIcon
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                ItemViewHolder(binding)
            }
            // Reviews and specializations both use ProfileListBinding, and only the holder class
            // tells the bind step which branch to take.
            ViewType.REVIEWS -> ReviewCarouselViewHolder(
                ProfileListBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            ViewType.CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558727, parent, false)
                // Same find-or-fail pattern as the header, but the first id comes from R.id.title.
                var missingId = R.id.title
                val binding = run bind@{
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131364031
                    val viewAll = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    ProfileCategoryBinding(view as ConstraintLayout, title, viewAll)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                SimpleViewHolder(binding)
            }
            ViewType.SPECIALIZATION -> NestedTextHolder(
                ProfileListBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            ViewType.QUOTES -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558730, parent, false)
                // Same find-or-fail pattern, where missingId ends at the first id not found.
                var missingId = 2131362476
                val binding = run bind@{
                    val divider = ViewBindings.findChildViewById<View>(view, missingId)
                        ?: return@bind null
                    missingId = 2131363418
                    val text = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        ?: return@bind null
                    missingId = 2131363419
                    // The image child must exist but is not stored in ProfileQuoteBinding.
                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        ?: return@bind null
                    ProfileQuoteBinding(divider, text, view as ConstraintLayout)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                BindingViewHolder(binding)
            }
            // This holder is built from the context alone, and the bind step later casts its
            // itemView to TextView.
            ViewType.DESCRIPTION -> DescriptionViewHolder(parent.context)
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind. Otherwise only the first payload is read: a header
        // Builder on an ItemViewHolder updates the status icon, and any other payload rebinds fully.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val diff = payloads[0] as? AstrologerProfileHeader.Builder
            val headerHolder = holder as? ItemViewHolder
            if (diff == null || headerHolder == null) {
                onBindViewHolder(holder, position)
            } else {
                // A null content means the status did not change, so nothing is updated.
                diff.content?.let { content ->
                    headerHolder.binding.statusIcon.setImageResource(content.drawableId)
                }
            }
        }
    }

    /**
     * The holder's class picks the branch and the cast, so an item whose class does not match its
     * holder throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val data = items[position] as AstrologerProfileHeader
                holder.binding.apply {
                    (if (data.withVideoButton) View.VISIBLE else View.GONE)
                        .let { playIv.visibility = it }
                    // data.action is read when the click happens, and a null action makes the
                    // click do nothing.
                    playIv.setOnClickListener { data.action?.invoke() }
                    // Glide loads the avatar with a center crop followed by corners rounded to
                    // dpToPx(16), and shows the placeholder until the image arrives.
                    Glide.with(holder.itemView)
                        .load(data.info.imageUrl)
                        .placeholder(2131232023)
                        .apply(
                            RequestOptions().transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(
                                        root.context.dpToPx(16)
                                    )
                                )
                            )
                        ).into(avatar)

                    // The one returned value is assigned to all four cards.
                    val bkgItem = roundedBackground(8, "#1A5E66FD")
                    cardOne.background = bkgItem
                    cardTwo.background = bkgItem
                    cardThree.background = bkgItem
                    cardFour.background = bkgItem

                    experience.text = data.experience
                    readings.text = data.readings
                    languages.text = data.languages

                    name.text = data.info.name
                    // A null status leaves statusIcon as it already was.
                    data.info.status?.let {
                        statusIcon.setImageResource(it.drawableId)
                    }
                }
            }

            is SimpleViewHolder -> {
                val item = items[position] as AstrologerProfileCategory
                holder.binding.run {
                    title.text = item.title
                    viewAll.run {
                        // The listener is set even when viewAll is hidden.
                        visibility = if (item.withViewAll) View.VISIBLE else View.GONE
                        setOnClickListener { item.action.invoke() }
                    }
                }
            }

            is ReviewCarouselViewHolder -> {
                val data = items[position] as AstrologerProfileReviews
                holder.binding.run {
                    // Each bind creates a new adapter, so carousel content and state are not
                    // reused from the previous bind.
                    recyclerView.adapter = ReviewCarouselViewHolder.ReviewCarouselAdapter()
                    (recyclerView.adapter as ReviewCarouselViewHolder.ReviewCarouselAdapter).submitItems(data.reviews)

                    // Clearing first keeps a single BottomScrollListener on a recycled
                    // RecyclerView, since each rebind would otherwise add one more.
                    recyclerView.clearOnScrollListeners()
                    recyclerView.addOnScrollListener(BottomScrollListener(data))
                }
            }

            is NestedTextHolder -> {
                val data = items[position] as AstrologerProfileSpecializations
                holder.binding.run {
                    // Like the carousel, each bind creates a new inner adapter.
                    recyclerView.adapter = NestedTextHolder.TextListAdapter()
                    (recyclerView.adapter as NestedTextHolder.TextListAdapter).submitItems(data.specializations)
                }
            }

            is BindingViewHolder -> {
                val data = items[position] as QuoteText
                holder.binding.text.text = data.text
            }

            is DescriptionViewHolder -> {
                val data = items[position] as DescriptionItem
                (holder.itemView as TextView).text = data.text
            }
        }
    }

    /**
     * Only the ordinals are used as view type ints, both in getItemViewType and in
     * onCreateViewHolder.
     */
    enum class ViewType {
        HEADER, CATEGORY, REVIEWS, SPECIALIZATION, DESCRIPTION, QUOTES
    }

    class DiffCallback(
        oldData: ArrayList<ProfileItem>,
        newData: List<ProfileItem>
    ) : DiffUtil.Callback() {

        val oldItems: List<ProfileItem> = oldData
        val newItems: List<ProfileItem> = newData

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Identity is the item's class alone. For example, old [Header, Category] against new
         * [Header, Category, Category] matches the first two rows and inserts one, and reordering
         * two categories shows up as content changes.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].javaClass == newItems[newItemPosition].javaClass

        /**
         * Content equality is the item type's equals.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        // Headers whose only change is the status carry it as a partial payload; other items get Unit
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            // Non-header pairs return Unit, which the payload bind treats as a request for a full
            // rebind because it is not a Builder.
            val oldItem = oldItems[oldItemPosition] as? AstrologerProfileHeader ?: return Unit
            val newItem = newItems[newItemPosition] as? AstrologerProfileHeader ?: return Unit
            // If any of these header fields differ, the result is Unit and the whole header is
            // rebound.
            if (oldItem.withVideoButton != newItem.withVideoButton || oldItem.action != newItem.action ||
                oldItem.info.imageUrl != newItem.info.imageUrl || oldItem.info.name != newItem.info.name ||
                oldItem.experience != newItem.experience || oldItem.readings != newItem.readings ||
                oldItem.languages != newItem.languages
            ) return Unit
            // For example, if the old status is A and the new status is B with the listed fields
            // equal, the payload is Builder(content = B) and only B's drawable is set. Equal
            // statuses give a null content, and the payload bind then changes nothing.
            return AstrologerProfileHeader.Builder(
                content = if (oldItem.info.status == newItem.info.status) {
                    null
                } else {
                    newItem.info.status
                }
            )
        }
    }
}
