package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The binding of view_toggle_buttons (ToggleButtons): its buttons' list and its title. */
class ToggleButtonsBinding(
    private val rootView: ConstraintLayout,
    val toggleButtons: RecyclerView,
    val toggleButtonsTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
