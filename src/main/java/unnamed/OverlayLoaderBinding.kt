package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The view binding of an included overlay loader: the loader's view itself. */
class OverlayLoaderBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = OverlayLoaderBinding(view)
    }
}
