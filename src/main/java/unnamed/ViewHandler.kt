package unnamed

import android.view.View

/** Receives a view to act on. */
interface ViewHandler {
    fun handleView(view: View)
}
