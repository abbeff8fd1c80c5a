package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A screen whose view is a view binding, inflated by the given function; binding may be read
 * only between onCreateView and onDestroyView.
 */
abstract class ViewBindingScreenFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseMvpFragment() {

    private var _viewBinding: VB? = null

    val binding: VB
        get() = checkNotNull(_viewBinding) { "${javaClass.simpleName} has no view" }

    /** The binding while the view exists, under the name some screens read it by. */
    val viewBinding: VB
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflate(inflater, container, false).also { _viewBinding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
