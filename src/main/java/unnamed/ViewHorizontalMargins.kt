package unnamed

import android.view.View
import android.view.ViewGroup

/** Gives the view the same start and end margin (in pixels); a view without margins is left as it is. */
fun View.setHorizontalMargins(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin
        it.marginEnd = margin
        layoutParams = it
    }
}
