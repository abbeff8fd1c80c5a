package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of the checkout page's sheet (fragment_web_view). */
class FragmentWebViewBinding(
    private val rootView: ConstraintLayout,
    val handle: View,
    val loader: ProgressBar,
    val overlayLoader: OverlayLoaderBinding,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A bottom sheet's content view stretched to the sheet's full height. */
fun View.setFullHeight() {
    layoutParams = layoutParams.apply { height = android.view.ViewGroup.LayoutParams.MATCH_PARENT }
}
