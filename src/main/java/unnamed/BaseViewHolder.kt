package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Empty by default, so subclasses override only when they need it.
     */
    open fun unbind() {

    }

    /**
     * Releases what the holder keeps from its last bind (listeners, image loads); empty by default.
     */
    open fun clear() {
    }
}
