package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

// A row of the direct chats' list (NebulatalkRoomAdapter): the other member's initials on their
// colour, the chat's name and last message, a block mark, a mute mark and the last message's read mark.

/** item_room's views. */
class ItemRoomBinding(
    private val root: ConstraintLayout,
    val initial: TextView,
    val avatar: CardView,
    val shapeView: View,
    val startImage: AppCompatImageView,
    val messageText: AppCompatTextView,
    val name: AppCompatTextView,
    val endImage: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = root
}

class RoomViewHolder(val binding: ItemRoomBinding) : BaseViewHolder(binding.root) {

    /** Shows each given part of the chat's state; a null part is left as it is. */
    fun bindState(isBlocked: Boolean?, isMuted: Boolean?, message: String?, isOnline: Boolean?) = with(binding) {
        isBlocked?.let { startImage.isVisible = it }
        isMuted?.let { endImage.isVisible = it }
        message?.let { messageText.text = it }
        isOnline?.let { shapeView.isVisible = it }
    }

    override fun clear() = itemView.setOnClickListener(null)
}

/** The parts of a chat's state that changed (null: unchanged), to rebind only those. */
class RoomChangePayload(
    val isBlocked: Boolean?,
    val isMuted: Boolean?,
    val messageBody: String?,
    val isChecked: Boolean?,
) : ComponentPayload

/** Opens the row's chat with its other member. */
class MultiClickListener(val kind: Int, private val room: NebulatalkRoom, private val member: NebulatalkUser) : View.OnClickListener {
    override fun onClick(view: View) = room.action(SearchFilter(room.id, member, room.type))
}

object InflateHelper {
    /** Inflates the layout for the parent, named in messages as parentName. */
    fun inflateChecked(parent: ViewGroup, parentName: String, layoutId: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attach)
}
