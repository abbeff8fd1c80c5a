package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Puts the view below the status bar. Views without margin params are left untouched; before
 * the window has insets the margin is 0.
 */
fun View.applyTopMargin() {
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginLayoutParams.topMargin = ViewCompat.getRootWindowInsets(this)
        ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    layoutParams = marginLayoutParams
}
