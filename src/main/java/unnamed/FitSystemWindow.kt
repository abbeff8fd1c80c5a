package unnamed

import android.view.View

/** Pads the view by the system bars' insets, so its content stays clear of them (LoginFragment's root). */
fun View.fitSystemWindow() = applyInsets { setPadding(it.left, it.top, it.right, it.bottom) }
