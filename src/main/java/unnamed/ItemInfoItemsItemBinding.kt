package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_info_items_item, in the form the view-binding generator writes;
 * InfoItemsAdapter looks its views up when it creates the row.
 */
class ItemInfoItemsItemBinding(
    val icon: AppCompatImageView,
    val description: AppCompatTextView,
    val title: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
