package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_info_items_header, in the form the view-binding generator
 * writes; InfoItemsAdapter looks its view up when it creates the row.
 */
class HeaderViewBinding(
    private val rootView: ConstraintLayout,
    val description: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
