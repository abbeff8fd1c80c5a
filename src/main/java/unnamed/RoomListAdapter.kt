/*
 * Shows a room list in a RecyclerView with three row kinds: a find-nearby entry, section titles
 * and room cards. setItems diffs the new list against the current one and dispatches granular
 * updates instead of a full refresh. getItemViewType picks a kind from each item's class,
 * onCreateViewHolder inflates that kind's layout and checks its required children, and
 * onBindViewHolder fills the holder according to its class. The items list is the only shared
 * state, and the row callbacks read whatever setItems last stored.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R

class RoomListAdapter : RecyclerAdapter<DismissCallback>() {
    /**
     * Starts empty, so the first setItems reports every row as an insert.
     */
    private var items: List<DismissCallback> = ArrayList()
    override fun setItems(items: List<DismissCallback>) {
        // The diff must be computed against the old list before it is replaced; swapping first and
        // dispatching afterwards means getItemCount already reports the new size when the
        // notifications arrive.
        val diff = DiffUtil.calculateDiff(RoomDiffCallback(this.items, items))
        this.items = items
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Row kinds travel as their ordinals (FindNearby 0, Title 1, Room 2); getItemViewType and
     * onCreateViewHolder both rely on this order.
     */
    enum class ItemType {
        FindNearby,
        Title,
        Room
    }

    /**
     * Compares the two list snapshots handed in by setItems; DiffUtil queries it by position.
     */
    class RoomDiffCallback(val oldItems: List<DismissCallback>, val newItems: List<DismissCallback>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * Only HistoryItem rows are matched by id. Any other old row counts as the same item. When
         * the old row is a HistoryItem and the new row is not, they are different items.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItems[oldItemPosition] is HistoryItem) {
                newItems[newItemPosition] is HistoryItem &&
                    (oldItems[oldItemPosition] as HistoryItem).id == (newItems[newItemPosition] as HistoryItem).id
            } else true
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame matched, so a HistoryItem here
         * faces a HistoryItem with the same id. Only title, member count, mute state, image URL
         * and last message id are compared; a change limited to other fields such as promoted or
         * distanceKm does not mark the row as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItems[oldItemPosition] is HistoryItem) {
                val `old` = oldItems[oldItemPosition] as HistoryItem
                val `new` = newItems[newItemPosition] as HistoryItem
                `old`.title == `new`.title && `old`.membersCount == `new`.membersCount && `old`.muted == `new`.muted && `old`.imageUrl == `new`.imageUrl && `old`.lastMessage?.messageId == `new`.lastMessage?.messageId
            } else true
        }
    }

    /**
     * DismissCallbackHolder maps to FindNearby and RoomListTitleItem to Title. Anything else becomes a
     * room card.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is DismissCallbackHolder) {
            ItemType.FindNearby.ordinal
        } else if (item is RoomListTitleItem) {
            ItemType.Title.ordinal
        } else {
            ItemType.Room.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        // Turns the ordinal back into the enum, e.g. 2 becomes Room; the else branch serves Title
        // rows.
        return when (ItemType.values()[viewType]) {
            ItemType.FindNearby -> {
                val view = inflater.inflate(2131558854, parent, false)
                // Remembers which required child view was not found
                var missingId = 2131363583
                // Each required child is looked up in turn, and missingId is advanced just before
                // the next lookup, so the exception names the first child that is absent.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363583) != null) {
                    missingId = 2131363584
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363584) != null) {
                        // The inflated root must be a ConstraintLayout here, or the cast throws
                        // ClassCastException.
                        val binding: ComponentBinding = ComponentBinding(view as ConstraintLayout)
                        return ComponentViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ItemType.Room -> {
                val view = inflater.inflate(2131558853, parent, false)
                // Checks seven children the same way; the child at the third step is only tested
                // for presence and is not kept in the binding.
                var missingId = 2131363585
                val roomsImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363585)
                if (roomsImage != null) {
                    missingId = 2131363588
                    val roomsMembers = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363588)
                    if (roomsMembers != null) {
                        missingId = 2131363589
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363589) != null) {
                            missingId = 2131363590
                            val roomsMute = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363590)
                            if (roomsMute != null) {
                                missingId = 2131363591
                                val roomsPromoted = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363591)
                                if (roomsPromoted != null) {
                                    missingId = 2131363592
                                    val roomsTime = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363592)
                                    if (roomsTime != null) {
                                        missingId = 2131363593
                                        val roomsTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363593)
                                        if (roomsTitle != null) {
                                            // Reached only when all seven lookups succeed; the
                                            // root must be a CardView.
                                            val binding: RoomCardBinding = RoomCardBinding(
                                                view as CardView, roomsImage, roomsMembers, roomsMute,
                                                roomsPromoted, roomsTime, roomsTitle
                                            )
                                            return CardViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // Title rows inflate a view whose root must be an AppCompatTextView, which the
                // binding wraps directly.
                val view = inflater.inflate(2131558855, parent, false)
                    ?: throw NullPointerException("rootView")
                val binding: TextViewBinding = TextViewBinding(view as AppCompatTextView)
                TextViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class mirrors the view type chosen for the same position, which is what keeps
        // the casts below in line with each item's class.
        if (holder is ComponentViewHolder) {
            val item = items[position] as DismissCallbackHolder
            // Set on every bind so a recycled holder calls the current item's callback, not a
            // previous one.
            holder.itemView.setOnClickListener { item.callback() }
        } else if (holder is CardViewHolder) {
            val item: HistoryItem = items[position] as HistoryItem
            val context: Context = holder.itemView.context
            // Glide shows the placeholder while the image URL loads, then draws the image cropped
            // to a circle.
            holder.binding.roomsImage.let { itemImage ->
                Glide.with(itemImage)
                    .load(item.imageUrl).placeholder(R.drawable.ic_room)
                    .circleCrop().into(itemImage)
            }
            holder.binding.roomsTitle.text = item.title
            // Muted rooms show the mute icon; unmuted ones hide it entirely so it takes no space.
            if (item.muted) {
                holder.binding.roomsMute.visibility = View.VISIBLE
                holder.binding.roomsMute.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_muted)
                )
            } else if (!item.muted) {
                holder.binding.roomsMute.visibility = View.GONE
            }
            // With no last message the time text is set to null, which clears it.
            holder.binding.roomsTime.text = item.lastMessage?.getFormattedDate(
                context,
                true
            )
            // The member count both selects the plural form and fills it, after
            // formatWithThinSpace.
            var subtitle: String? =
                holder.itemView.context.getPlural(R.plurals.plural_message_members_count, item.membersCount, item.membersCount.formatWithThinSpace())
            val distanceKm = item.distanceKm
            // With a distance, the text becomes the kmAway string, a comma and the member text;
            // e.g. 2.46 is formatted in the default locale as 2.5 before being placed into kmAway.
            // Without a distance, only the member text remains.
            if (distanceKm != null) {
                val formatDistance = "%.1f".format(distanceKm)
                val kmAway = context.getString(R.string.nt_room_kmAway)
                subtitle = kmAway.format(formatDistance) + ", " + subtitle
            }
            holder.binding.roomsMembers.text = subtitle
            // The promoted label is visible only for promoted rooms.
            holder.binding.roomsPromoted.visibility = if (item.promoted) View.VISIBLE else View.GONE
            holder.binding.roomsMute.visibility = if (item.muted) View.VISIBLE else View.GONE
            // A click passes the room id to onClick; when onClick is null the click does nothing.
            holder.itemView.setOnClickListener { item.onClick?.invoke(item.id) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
