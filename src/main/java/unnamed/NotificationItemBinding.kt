package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a notification row (its title and message), in the form the view-binding
 * generator writes; MultiViewAdapter looks its views up.
 */
class NotificationItemBinding(
    val title: AppCompatTextView,
    val message: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
