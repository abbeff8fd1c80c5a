package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * The upload result screen's timer: once its time has passed, the screen's presenter is told. The
 * variant is the screen's own (2).
 */
class DelayedTask(private val fragment: UploadResultFragment, val delayMillis: Long, private val variant: Int) : Runnable {
    override fun run() {
        fragment.presenter.onTimerFinished()
    }
}

/** The upload result screen's list takes no touch: it moves only as the screen moves it (variant 3). */
class BannerTouchListener(private val owner: Any, private val variant: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}

/** The upload result screen's progress tracker: a plain view the screen creates on first use. */
class ProgressTrackerView(context: Context?) : View(context)

/** Finding the snapped page of a list. */
object AppContext {
    /** The adapter position of the view the snap helper centres, or -1 when there is none. */
    fun findPosition(recyclerView: RecyclerView, snapHelper: SnapHelper): Int {
        val layoutManager = recyclerView.layoutManager ?: return -1
        val view = snapHelper.findSnapView(layoutManager) ?: return -1
        return layoutManager.getPosition(view)
    }
}

/** The upload result screen's items, one text a page. */
class UploadResultAdapter<T> : RecyclerAdapter<T>() {

    private var items: List<T> = emptyList()

    override fun setItems(item: List<T>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(AppCompatTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as AppCompatTextView).text = items[position].toString()
    }
}
