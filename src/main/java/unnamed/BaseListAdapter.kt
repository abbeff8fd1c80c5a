package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that is handed its whole list of items at once.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun setItems(items: List<T>)
}
