package unnamed

import androidx.core.graphics.Insets
import androidx.core.view.updatePadding

/** Keeps the win-back comment page's content above the system bars. */
class CreatePostInsetsListener(private val fragment: CreatePostFragment) : (Insets) -> Unit {

    override fun invoke(insets: Insets) {
        fragment.binding.root.updatePadding(bottom = insets.bottom)
    }
}
