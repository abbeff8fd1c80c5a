/*
 * Shows a horizontal banner carousel that snaps one banner at a time, with a dot indicator below
 * it and optional timed auto-scroll. Setting model loads the adapter, sizes the indicator and
 * jumps to a far position. The scroll listener then maps each new snap position back to a banner
 * index, moves the dot and reports swipes the user made. Auto-scroll runs on a main-looper
 * handler; it starts on attach and on touch release, stops on detach and on touch down, and each
 * tick posts the next one.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.module.activity.MainActivity
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class AstrologerBannersView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Only a non-null value updates anything; assigning null clears the field but leaves the shown
     * banners, indicator and delay as they were.
     */
    var model: AstrologersBannersFAQList? = null
        set(value) {
            field = value
            value?.let {
                with(recyclerView) {
                    (adapter as BannersAdapter).setItems(value.items)
                    pageIndicatorLayout.setDotCount(value.items.size)
                    // Seconds become milliseconds, so 4 gives 4000; zero or a negative value gives
                    // null, which makes startAutoScroll do nothing. The setter does not start the
                    // timer itself; that happens on attach or touch release.
                    autoScrollDelay = (value.autoscrollSeconds * 1000L).takeIf { it > 0 }
                    // With 5 items this jumps to 5000, and 5000 % 5 is 0, so the onScrolled
                    // mapping lands on the first banner and the first dot.
                    scrollToPosition(value.items.size * 1000)
                }
            }
        }

    private val snapHelper = PagerSnapHelper()
    private val scrollListener = BannerScrollListener(this)
    private val touchListener = BannerTouchListener(this)
    private val recyclerView by lazy {
        RecyclerView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The cast means this view works only when its context is a MainActivity.
            adapter = BannersAdapter(context as MainActivity)
            overScrollMode = View.OVER_SCROLL_NEVER
            clipToPadding = false
            isVerticalScrollBarEnabled = false
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(scrollListener)
            setOnTouchListener(touchListener)
        }
    }
    private val pageIndicatorLayout by lazy {
        ScrollingPagerIndicator(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 10.toPx(), 0, 0)
            }
            // Sets gravity on the enclosing layout, not on the indicator, and that is what centers
            // the indicator under the list.
            this@AstrologerBannersView.setGravity(Gravity.CENTER_HORIZONTAL)
        }
    }
    private val handlerScrollList by lazy { Handler(Looper.getMainLooper()) }
    private val autoScrollRunnable = Runnable { scrollToNext() }
    private val smoothScroller = BannerSmoothScroller(context)
    private var autoScrollDelay: Long? = null
    /**
     * The last snapped adapter position; it is -1 until the first scroll, so the first auto-scroll
     * targets position 0.
     */
    private var currentPosition = -1

    init {
        orientation = VERTICAL
        addView(recyclerView)
        addView(pageIndicatorLayout)
    }

    /**
     * Scrolls one page past the current snap position, then schedules the next tick, so ticks
     * repeat until stopAutoScroll removes the pending one.
     */
    private fun scrollToNext() = recyclerView.run {
        smoothScroller.setTargetPosition(currentPosition + 1)
        layoutManager?.startSmoothScroll(smoothScroller)
        startAutoScroll()
    }

    private fun stopAutoScroll() {
        handlerScrollList.removeCallbacks(autoScrollRunnable)
    }

    /**
     * Removing any pending run first keeps at most one tick queued, so repeated attach or touch-up
     * calls do not speed the carousel up.
     */
    private fun startAutoScroll() {
        autoScrollDelay?.let {
            stopAutoScroll()
            handlerScrollList.postDelayed(autoScrollRunnable, it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    private class BannerSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Milliseconds per pixel is 100 / densityDpi, and a screen has densityDpi pixels per inch,
         * so scrolling takes 100 ms per inch on any screen.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 100f / displayMetrics.densityDpi
    }

    private class BannerScrollListener(val owner: AstrologerBannersView) : RecyclerView.OnScrollListener() {

        /**
         * Set when a drag starts and cleared only once a swipe has been reported, so scrolls
         * started by code or by auto-scroll are not reported.
         */
        private var userScrolling: Boolean = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val realSnapPosition = recyclerView.findSnapPosition(owner.snapHelper)
            // onScrolled fires many times during one scroll; this early return limits the
            // indicator update and the report to once per change of snap position.
            if (owner.currentPosition == realSnapPosition) return
            owner.currentPosition = realSnapPosition
            val adapter = recyclerView.adapter as BannersAdapter
            // Maps the looping position back to a list index; with 5 banners, position 5003 gives
            // 3.
            val realPosition = realSnapPosition % adapter.getRealItemCount()
            owner.pageIndicatorLayout.setCurrentPosition(realPosition)
            owner.model?.items
                ?.getOrNull(realPosition)
                ?.takeIf { userScrolling }
                ?.let { item ->
                    val action = BannerAction.Failure(item)
                    item.onClick.invoke(action)
                    userScrolling = false
                }
        }
    }

    private class BannerTouchListener(val owner: AstrologerBannersView) : View.OnTouchListener {
        @Suppress("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // A finger down pauses auto-scroll, and lifting the finger restarts the full delay, so
            // the carousel does not move under the user's hand.
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    owner.stopAutoScroll()
                }

                MotionEvent.ACTION_UP -> {
                    owner.startAutoScroll()
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // its children still receive clicks.
            return false
        }
    }

    private class BannersAdapter(
        context: MainActivity,
    ) : InfiniteLoopAdapter<Banner>() {
        private var items: List<Banner> = listOf()

        @SuppressLint("NotifyDataSetChanged")
        override fun setItems(items: List<Banner>) {
            this.items = items
            notifyDataSetChanged()
        }

        /**
         * The real banner count, which the scroll listener uses as the modulus for indicator
         * positions.
         */
        override fun getRealItemCount(): Int = items.size

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as BannerViewHolder) {
                val item = items[position]
                with(itemView) {
                    with(binding) {
                        setupBannerAppearance(item)
                        setupBannerContent(item)
                        setupBannerIndicator(item)
                        setupBannerClick(item)
                    }
                }
            }
        }

        private fun BannerViewHolder.setupBannerAppearance(item: Banner) {
            with(itemView) {
                applyRoundedOutline(12, this)
                with(binding) {
                    root.setBackgroundColor(
                        Color.parseColor(item.backgroundColor ?: "#FFC5C7ED")
                    )
                    title.text = item.title
                    title.setTextColor(
                        Color.parseColor(item.textColor ?: "#FF24286E")
                    )
                }
            }
        }

        private fun BannerViewHolder.setupBannerContent(item: Banner) {
            with(itemView) {
                Glide.with(this)
                    .load(item.imageUrl)
                    .into(binding.image)
            }
        }

        private fun BannerViewHolder.setupBannerIndicator(item: Banner) {
            with(binding.indicator) {
                // INVISIBLE rather than GONE keeps the indicator's space, so active and inactive
                // banners share the same layout; the tint reuses the title color.
                if (item.active) {
                    visibility = View.VISIBLE
                    setColorFilter(
                        Color.parseColor(item.textColor ?: "#FF24286E"),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }

        private fun BannerViewHolder.setupBannerClick(item: Banner) {
            itemView.setOnClickListener {
                item.onClick.invoke(BannerAction.Catalog(item))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BannerViewHolder(
                BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Clears the click listener of a recycled holder, so it no longer holds the previous
         * banner's callback.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? BaseViewHolder)?.unbind()
        }

        class BannerViewHolder(val binding: BannerItemBinding) : BaseViewHolder(binding.root) {
            override fun unbind() {
                itemView.setOnClickListener(null)
            }
        }
    }
}
