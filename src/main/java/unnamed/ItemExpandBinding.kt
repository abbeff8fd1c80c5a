package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** An expandable row's views (ExpandViewHolder): its hidden content and the button that shows it. */
class ItemExpandBinding(
    private val rootView: View,
    val content: View,
    val button: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
