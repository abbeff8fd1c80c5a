package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout item_section_item: one titled row of the profile's description. */
class SectionItemBinding(
    private val rootView: ConstraintLayout,
    val description: AppCompatTextView,
    val divider: View,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
