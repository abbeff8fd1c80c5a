/*
 * Auto-advances an embedded RecyclerView one position per step, with an optional page indicator.
 * Setting model rebuilds the children and schedules the first step after startDelay. Each step,
 * run on a main-looper Handler, asks the layout manager to smooth-scroll to the next position and
 * then reschedules itself after scrollDelay. startAutoscroll cancels any pending step first, so at
 * most one is queued, and attaching restarts the loop while detaching cancels it.
 */
package ob.co.module.common.view.autoscroll

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ob.co.module.common.view.pageindicator.ScrollingPagerIndicator
import unnamed.AutoscrollModel
import unnamed.ImageAdapter
import unnamed.PageRunnable
import unnamed.PageSmoothScroller
import unnamed.ScrollState
import unnamed.SwipeRunnable

class RecyclerViewAutoscroll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * currentPosition starts at NO_POSITION (-1), so the first step targets 0 and each later
         * step the next index. The loop keeps going as long as model has a scrollDelay.
         */
        fun RecyclerViewAutoscroll.scrollToNextPage() {
            val smoothScroller: RecyclerView.SmoothScroller = this.smoothScroller.apply {
                targetPosition = ++currentPosition
            }
            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
            layoutManager?.startSmoothScroll(smoothScroller)
            model?.scrollDelay?.let { startAutoscroll(it) }
        }
    }


    var adapter: ImageAdapter? = null
        set(value) {
            field = value
            recyclerView.adapter = value
        }

    var model: AutoscrollModel? = null
        set(value) {
            field = value
            // Clearing first lets the model be set repeatedly without adding duplicate children,
            // and a null model leaves the view empty.
            removeAllViews()
            value?.let {
                if (adapter != null) {
                    recyclerView.adapter = adapter
                }

                addView(recyclerView)

                if (value.showPageIndicator) {
                    addView(pageIndicatorLayout)
                    setConstraints(it)
                    // The count comes from the recycler's adapter, so with no ImageAdapter set the
                    // indicator shows 0 pages.
                    pageIndicatorLayout.setItemCount(getImageDataSize())
                }
                startAutoscroll(it.startDelay)
            }
        }

    /**
     * The handler uses the main looper, so scroll steps run on the UI thread.
     */
    private val handlerScrollList: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val scrollState = ScrollState()

    private val recyclerView: RecyclerView by lazy { context.viewRecyclerView { addViewToAutoscroll(this) } }

    private val scrollRunnable = Runnable { scrollToNextPage() }

    private val swipeRunnable = SwipeRunnable(this, 3)
    private val pageRunnable = PageRunnable(this, 2)

    private val smoothScroller = PageSmoothScroller(context, 2)

    private var currentPosition = RecyclerView.NO_POSITION

    private val pageIndicatorLayout: ScrollingPagerIndicator by lazy {
        context.viewPage2Indicator()
    }

    private fun getImageDataSize() =
        (recyclerView.adapter as? ImageAdapter)?.imageCount()
            ?: DEFAULT_VALUE

    private fun setConstraints(model: AutoscrollModel) {
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // 0 is ConstraintLayout's parent id, so the list fills the layout vertically.
            topToTop = DEFAULT_VALUE
            bottomToBottom = DEFAULT_VALUE
            recyclerView.layoutParams = this
        }

        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, model.indicatorHeight
        ).apply {
            // Anchored to the bottom and to both sides, the indicator is centered horizontally at
            // the foot of the layout, with a height of model.indicatorHeight.
            bottomToBottom = DEFAULT_VALUE
            startToStart = DEFAULT_VALUE
            endToEnd = DEFAULT_VALUE
            pageIndicatorLayout.layoutParams = this
        }
    }

    fun stopAutoscroll() = handlerScrollList.removeCallbacks(scrollRunnable)

    fun startAutoscroll(delay: Long) {
        stopAutoscroll()
        handlerScrollList.postDelayed(scrollRunnable, delay)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching resumes with scrollDelay rather than startDelay.
        model?.scrollDelay?.let { startAutoscroll(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoscroll()
    }

}
