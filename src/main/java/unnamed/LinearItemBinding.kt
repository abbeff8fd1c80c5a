package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a row of an icon and its title side by side, in the form the view-binding
 * generator writes; MultiViewAdapter looks its views up.
 */
class LinearItemBinding(
    private val rootView: LinearLayoutCompat,
    val image: AppCompatImageView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayoutCompat = rootView
}
