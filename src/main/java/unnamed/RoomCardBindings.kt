package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of the rooms list's find-nearby row. */
class ComponentBinding(private val rootView: ConstraintLayout) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The view binding of a room's card in a rooms list. */
class RoomCardBinding(
    private val rootView: CardView,
    val roomsImage: AppCompatImageView,
    val roomsMembers: AppCompatTextView,
    val roomsMute: AppCompatImageView,
    val roomsPromoted: AppCompatTextView,
    val roomsTime: AppCompatTextView,
    val roomsTitle: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
