/*
 * Shows chat rooms in a RecyclerView and updates changed rows with partial payloads instead of
 * full rebinds. setItems diffs the old and new lists with RoomDiffCallback, whose getChangePayload
 * packs only the changed room fields into a RoomChangePayload. RecyclerView then delivers that
 * payload to the three-argument onBindViewHolder, which passes it on to the holder's bindState. An
 * empty payload list falls back to the full bind, which draws avatar, initials, name and state and
 * sets the click listener. bindViewHolder lets callers push a payload to one row directly.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class NebulatalkRoomAdapter : ActionAdapter() {

    /**
     * Only ever replaced as a whole by setItems, never changed in place, so the diff can compare
     * it with the next list.
     */
    private var items: List<NebulatalkItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each child is looked up by id, and a missing one throws through missingView before any
        // holder is created.
        val view = InflateHelper.inflateChecked(parent, "parent", 2131558821, parent, false)

        val id0 = 2131361812
        val initial = ViewBindings.findChildViewById<View>(view, id0) as TextView? ?: missingView(view, id0)

        val id1 = 2131362133
        val avatar = ViewBindings.findChildViewById<View>(view, id1) as CardView? ?: missingView(view, id1)

        val id2 = 2131362142
        val shapeView = ViewBindings.findChildViewById<View>(view, id2) ?: missingView(view, id2)

        val id3 = 2131362331
        val startImage = ViewBindings.findChildViewById<View>(view, id3) as AppCompatImageView?
            ?: missingView(view, id3)

        val id4 = 2131362849
        val messageText = ViewBindings.findChildViewById<View>(view, id4) as AppCompatTextView?
            ?: missingView(view, id4)

        val id5 = 2131363073
        val name = ViewBindings.findChildViewById<View>(view, id5) as AppCompatTextView?
            ?: missingView(view, id5)

        val id6 = 2131363135
        val endImage = ViewBindings.findChildViewById<View>(view, id6) as AppCompatImageView?
            ?: missingView(view, id6)

        // The root must be a ConstraintLayout, or this cast throws.
        val binding = ItemRoomBinding(
            view as ConstraintLayout,
            initial,
            avatar,
            shapeView,
            startImage,
            messageText,
            name,
            endImage
        )
        return RoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val home = holder as RoomViewHolder
        // Every item must be a NebulatalkRoom; any other NebulatalkItem makes this cast throw
        // ClassCastException.
        val room = items[position] as NebulatalkRoom
        // A room without a member or a last message returns here, before any view is touched.
        val member = room.member ?: return
        val lastMessage = room.lastMessage ?: return
        with(home.binding) {
            avatar.setCardBackgroundColor(member.color)
            avatar.radius = avatar.context.dpToPxFloat(30)
            // Initials are the first two characters in upper case, so "luna" gives "LU". A
            // nickname of length 0 or 1 leaves the initial text unchanged.
            if (member.nickname.length > 1) {
                initial.text = member.nickname.slice(0..1).uppercase()
            }
            name.text = room.name
            // The payload path calls the same bindState, but here every value is present.
            home.bindState(
                isBlocked = room.isBlocked,
                isMuted = room.isMuted,
                message = lastMessage.body,
                isOnline = lastMessage.isChecked
            )
            home.itemView.setOnClickListener(MultiClickListener(29, room, member))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    /**
     * Only the first payload is read. If it is not a RoomChangePayload, the row stays as it is.
     * Payload fields are null where the value did not change.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload this is a full rebind through the superclass.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.firstOrNull() as? RoomChangePayload)?.also { payload ->
                (holder as RoomViewHolder)
                    .bindState(
                        isBlocked = payload.isBlocked,
                        isMuted = payload.isMuted,
                        message = payload.messageBody,
                        isOnline = payload.isChecked
                    )
            }
        }
    }

    override fun setItems(items: List<NebulatalkItem>) {
        // The diff has to run against the old list. The items must be swapped before
        // dispatchUpdatesTo, because the notifications it sends make RecyclerView read the count
        // and bind rows from the new list.
        val callback = RoomDiffCallback(oldItems = this.items, newItems = items)
        val diffResult = DiffUtil.calculateDiff(callback)
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }

    override fun bindViewHolder(index: Int, payload: ComponentPayload?) {
        // A null payload arrives in onBindViewHolder as an empty list and causes a full bind; a
        // RoomChangePayload gives a partial update.
        notifyItemChanged(index, payload)
    }

    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * DiffUtil calls getChangePayload only for pairs where areItemsTheSame is true and
     * areContentsTheSame is false.
     */
    class RoomDiffCallback(
        val oldItems: List<NebulatalkItem>,
        val newItems: List<NebulatalkItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldRoom = oldItems[oldItemPosition] as? NebulatalkRoom
            val newRoom = newItems[newItemPosition] as? NebulatalkRoom
            // Rooms match by id. A non-room item yields a null id, so two non-room items, or two
            // rooms with null ids, count as the same item.
            return oldRoom?.id == newRoom?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldRoom = oldItems[oldItemPosition] as? NebulatalkRoom
            val newRoom = newItems[newItemPosition] as? NebulatalkRoom
            // Compares only the four fields that bindState shows, so a change to the name or
            // member alone produces no row update.
            return oldRoom?.isBlocked == newRoom?.isBlocked &&
                oldRoom?.isMuted == newRoom?.isMuted &&
                oldRoom?.lastMessage?.body == newRoom?.lastMessage?.body &&
                oldRoom?.lastMessage?.isChecked == newRoom?.lastMessage?.isChecked
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldRoom = oldItems[oldItemPosition] as? NebulatalkRoom
            val newRoom = newItems[newItemPosition] as? NebulatalkRoom
            // Each field holds the new value only when it differs from the old one, and null
            // otherwise. Old isMuted=false and new isMuted=true with the same body gives
            // isMuted=true and messageBody=null.
            return RoomChangePayload(
                isBlocked = newRoom?.isBlocked.takeIf { it != oldRoom?.isBlocked },
                isMuted = newRoom?.isMuted.takeIf { it != oldRoom?.isMuted },
                messageBody = newRoom?.lastMessage?.body
                    .takeIf { it != oldRoom?.lastMessage?.body },
                isChecked = newRoom?.lastMessage?.isChecked
                    .takeIf { it != oldRoom?.lastMessage?.isChecked }
            )
        }

    }

}
