package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout footer_item (a found place: its name and its label below). */
class FooterItemBinding(
    private val rootView: ConstraintLayout,
    val title: AppCompatTextView,
    val description: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
