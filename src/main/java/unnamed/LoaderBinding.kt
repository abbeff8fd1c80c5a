package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LoadingView

/** The view binding of layout item_reviews_loader: a loading (or error) row. */
class LoaderBinding(
    private val rootView: ConstraintLayout,
    val loadingView: LoadingView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
