package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding of an included toolbar/footer view (not in the tree; written from its callers, which
 * read only its root).
 */
class FooterBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FooterBinding = FooterBinding(view)
    }
}
