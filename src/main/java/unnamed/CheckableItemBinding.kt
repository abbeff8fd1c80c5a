package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of item_settings_toggle: a switch and its title. */
class CheckableItemBinding(
    private val rootView: ConstraintLayout,
    val switcher: SwitchCompat,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
