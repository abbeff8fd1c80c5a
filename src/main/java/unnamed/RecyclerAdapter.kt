/*
 * RecyclerView adapter base that requires subclasses to accept a replacement item list through
 * `setItems`.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun setItems(item: List<T>)
}
