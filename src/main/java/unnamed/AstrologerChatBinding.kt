package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout item_astrologer_chat, a row of the chats list. */
class AstrologerChatBinding(
    private val rootView: ConstraintLayout,
    val name: AppCompatTextView,
    val avatar: AstrologerAvatarBinding,
    val date: AppCompatTextView,
    val message: AppCompatTextView,
    val unreadMessages: TextView,
    val promoLabel: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The view binding of an astrologer's avatar: the picture and the status dot on it. */
class AstrologerAvatarBinding(
    private val rootView: View,
    val image: AppCompatImageView,
    val status: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): AstrologerAvatarBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return AstrologerAvatarBinding(view, find(R.id.image), find(R.id.status))
        }
    }
}
