package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a switch row (its switch and title), in the form the view-binding generator
 * writes; MultiViewAdapter looks its views up.
 */
class SwitchItemBinding(
    private val rootView: ConstraintLayout,
    val switchView: SwitchCompat,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
