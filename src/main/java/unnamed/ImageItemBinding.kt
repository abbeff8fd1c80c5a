package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of item_settings_image: a menu row's icon, title and trailing arrow. */
class ImageItemBinding(
    val image: AppCompatImageView,
    val navigateIcon: AppCompatImageView,
    val title: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
