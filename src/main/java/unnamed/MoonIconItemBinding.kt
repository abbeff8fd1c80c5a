package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_top_ten_moon_icon (a moon phase's icon and title), in the form
 * the view-binding generator writes.
 */
class MoonIconItemBinding(
    @JvmField val titleTextView: TextView,
    @JvmField val iconImageView: AppCompatImageView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
