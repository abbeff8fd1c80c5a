package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of an included overlay loader: only its root, which screens show and hide. */
class ToolbarLayout(val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarLayout = ToolbarLayout(view)
    }
}
