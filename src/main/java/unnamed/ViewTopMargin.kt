package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Moves the view below the status bar: its top margin becomes the window's top inset (0 while the
 * view has no window). Views without margin params are left untouched.
 */
fun View.applyTopMargin() {
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginLayoutParams.topMargin = ViewCompat.getRootWindowInsets(this)
        ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}
