package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout view_loading, LoadingView's loader and error parts.
 */
class LoadingViewBinding(
    private val rootView: ConstraintLayout,
    val errorContainer: View,
    val errorIcon: View,
    val errorText: View,
    val loaderView: View,
    val retry: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
