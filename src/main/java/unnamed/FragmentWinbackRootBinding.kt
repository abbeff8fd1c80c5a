package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout fragment_winback_root, the win-back offer's host (its pages go in content). */
class FragmentWinbackRootBinding(
    private val rootView: FrameLayout,
    val content: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
