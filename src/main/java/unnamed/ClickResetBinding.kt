package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a selectable button row (its text in a frame), in the form the view-binding
 * generator writes; MultiViewAdapter looks its view up.
 */
class ClickResetBinding(
    private val rootView: FrameLayout,
    val text: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
