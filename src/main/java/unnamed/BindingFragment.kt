package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB : ViewBinding>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseMvpFragment() {

    var _binding: VB? = null

    /** The binding while the view exists; reading it outside that span throws. */
    val binding: VB
        get() = checkNotNull(_binding) { "${javaClass.simpleName} has no view" }

    /** The binding while the view exists (community screens read it under this name). */
    val viewBinding: VB
        get() = binding

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        return inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment stops referencing views after they are destroyed.
        _binding = null
    }
}
