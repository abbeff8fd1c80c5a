package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_filter: a chip with its name.
 */
class ItemFilterBinding(private val rootView: FrameLayout, val name: AppCompatTextView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
