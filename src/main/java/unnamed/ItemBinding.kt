package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a zodiac row (its background, the sign's picture and its title), in the form
 * the view-binding generator writes; MultiViewAdapter looks its views up.
 */
class ItemBinding(
    private val rootView: ConstraintLayout,
    val background: View,
    val image: AppCompatImageView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
