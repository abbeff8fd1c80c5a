/*
 * Wraps a view binding in a list holder and hands the item view to onBound once it has a layout.
 * The choice is made once, in the constructor: either a posted call or a one-shot layout listener.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.view.View
import androidx.core.view.ViewCompat

class LayoutAwareHolder(val viewBinding: ViewBinding) : BaseViewHolder(viewBinding.root) {
    /**
     * Read only when the deferred call runs, so it can be set after construction; a null value
     * there makes that call a no-op.
     */
    var onBound: LayoutCallback? = null

    init {
        val view: View = itemView
        // Runs the callback on the next message when the item is already laid out, otherwise after its next layout pass
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            view.post { onBound?.invoke(view) }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener fire once, not on every later
                    // relayout of a recycled view.
                    v.removeOnLayoutChangeListener(this)
                    onBound?.invoke(v)
                }
            })
        }
    }
}
