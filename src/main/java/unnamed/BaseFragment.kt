package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A screen whose view is a view binding, inflated by the given function (ViewBindingScreenFragment over any binding). */
abstract class BaseFragment(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : ViewBindingScreenFragment<ViewBinding>(inflate) {

    /** A screen that inflates its own view in onCreateView, so it has no binding. */
    constructor() : this({ _, _, _ -> error("this screen inflates its own view") })
}
