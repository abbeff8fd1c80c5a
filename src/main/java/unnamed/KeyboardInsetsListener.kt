package unnamed

import android.graphics.Rect

class KeyboardInsetsListener(
    val fragment: PlaceAutocompleteFragment
) : nja.b() {

    override fun d(
        insets: oja,
        runningAnimations: List<nja>
    ): oja {
        fragment.activity?.let { act ->
            val maxHeight = AppHelpers2.getScreenSize(act, false).y
            val keyboardHeight = insets.a(8).d
            val rect = Rect().apply {
                fragment.binding.root.getGlobalVisibleRect(this)
            }
            // Gap between the root's visible bottom and the bottom of the screen.
            val startHeight = maxHeight - rect.bottom
            // Shrinks content by keyboard height beyond that gap, e.g. root 1000, keyboard 400,
            // gap 100 gives 0.7.
            val ratio = if (keyboardHeight > 0) {
                1f - (keyboardHeight - startHeight).toFloat() / fragment.binding.root.height
            } else {
                // With no keyboard inset the content returns to full size.
                1f
            }
            androidx.constraintlayout.widget.c().apply {
                c(fragment.binding.root)
                p(ratio, fragment.binding.contentLayout.id)
                ViewUtils2.prepareTransition(fragment.binding.root)
                a(fragment.binding.root)
            }
        }
        // Insets are passed on unchanged.
        return insets
    }
}
