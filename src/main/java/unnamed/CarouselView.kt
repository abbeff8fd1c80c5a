/*
 * Shows a slide carousel that pairs banner images with titles and descriptions from two resource
 * arrays, with a page-dot indicator, and moves forward on a timer. Setting the model builds the
 * screen: the child views are added once, and each model brings a fresh adapter and dot count.
 * Auto-scroll runs on a handler: attaching to a window schedules the first step, each step
 * schedules the next, and detaching removes the pending one. Child views are created lazily by
 * factory objects that receive this view.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

import genesis.nebula.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

import java.util.Collections

class CarouselView(context: Context) : FrameLayout(context) {
    val pagerHeight = ViewUtils2.dpToPx(context, 56)

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(Color.parseColor("#0D1641"))
    }

    var model: PaywallHeaderContent.FilterState? = null
        set(model) {
            // A null model is ignored and the previous one is kept, so once set the field never
            // returns to null.
            if (model == null) return
            field = model
            // The pager's parent marks whether the children were added; without this check a
            // second model would add views that already have a parent, which ViewGroup rejects
            // with an exception. Views added later draw on top, so the pager sits beneath the
            // gradient, title and indicator.
            if (pager.parent == null) {
                addView(pager)
                addView(topGradient)
                addView(titleView)
                addView(pageIndicatorLayout)
            }

            pager.adapter = SlideAdapter().apply {
                // R.array.elevate_title
                val titles = context.resources.getStringArray(2130903047)
                    .toMutableList()
                // When the model is enabled, the first two titles trade places, so slide 0 shows
                // the second string; the size check keeps a one-item array from throwing on index
                // 1.
                if (model.enabled && titles.size > 1) Collections.swap(titles, 0, 1)
                // R.array.elevate_description
                val descriptions = context.resources.getStringArray(2130903046)
                    .toMutableList()
                if (model.enabled && descriptions.size > 1) Collections.swap(descriptions, 0, 1)
                // Slides follow the model's items, not the arrays: with 3 images and 2 titles,
                // slide 2 gets a null title and description, and any extra strings are dropped.
                setItems(model.getItems().mapIndexed { index, image ->
                    Slide(image, titles.getOrNull(index), descriptions.getOrNull(index))
                })
            }

            pageIndicatorLayout.setDotCount(model.getItems().size)
        }

    private val titleView: AppCompatTextView by lazy(TextViewFactory(context, this))

    private val topGradient: View by lazy(GradientViewFactory(context, this))

    private val handlerScrollList: Handler by lazy(MainHandlerFactory)

    /**
     * Each run advances one page and posts itself again, so after the first post from
     * onAttachedToWindow it repeats until stopAutoScroll removes it.
     */
    val scrollRunnable = Runnable {
        scrollToNext()
    }

    val snapHelper = PagerSnapHelper()

    val scrollListener = PagerScrollListener(this)

    val scrollRunnableWrapper = ViewCallback(this, 2)

    val smoothScroller = CarouselSmoothScroller(context)

    /**
     * At -1 the first step targets position 0; scrollToNext reads this value but never changes it.
     */
    var currentIndex = -1

    private val pager: RecyclerView by lazy(RecyclerViewFactory(context, this))

    private val pageIndicatorLayout: ScrollingPagerIndicator by lazy(PagerIndicatorFactory(context))

    private fun scrollToNext() {
        val currentPosition = currentIndex + 1
        smoothScroller.setTargetPosition(currentPosition)
        // With no layout manager the scroll is skipped, but the next step is still scheduled
        // below.
        pager.layoutManager?.startSmoothScroll(smoothScroller)
        // Steps after the first come 3000 ms apart; the first waits 1500 ms from attach.
        handlerScrollList.postDelayed(scrollRunnable, 3000)
    }

    fun stopAutoScroll() {
        // Only pending posts are removed; a smooth scroll already running carries on.
        handlerScrollList.removeCallbacks(scrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handlerScrollList.postDelayed(scrollRunnable, 1500)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The runnable captures this view, so removing it here stops the handler from holding the
        // view after detach.
        stopAutoScroll()
    }

    class Slide(
        val image: BannerImage,
        val title: String?,
        val description: String?,
    )

    class SlideAdapter : RecyclerAdapter<Slide>() {
        private var items: List<Slide> = listOf()

        override fun setItems(items: List<Slide>) {
            this.items = items
            // Full refresh: every visible slide binds again, since no diff is computed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder as SlideViewHolder).binding.apply {
                Glide.with(image)
                    .load(item.image.url)
                    .placeholder(item.image.placeholderRes)
                    .into(image)
                // Four ARGB stops of one color, with alpha rising from 00 through 66 and CC to
                // opaque, drawn top to bottom; a new drawable is built on every bind.
                val hex1 = Color.parseColor("#000D1641")
                val hex2 = Color.parseColor("#660D1641")
                val hex3 = Color.parseColor("#CC0D1641")
                val hex4 = Color.parseColor("#0D1641")
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        hex1,
                        hex2,
                        hex3,
                        hex4,
                    ),
                )
                overlay.background = gradient
                title.text = item.title
                description.text = item.description
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131558778, parent, false)
            // viewId always names the view checked next, so the throw reports the first one
            // missing in the order overlay, description, image, title.
            var viewId = 2131362225
            val overlay = ViewBindings.findChildViewById<View>(view, 2131362225)
            if (overlay != null) {
                viewId = R.id.description
                val description = ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView?
                if (description != null) {
                    viewId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                    if (image != null) {
                        viewId = R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                        if (title != null) {
                            val binding = ItemCarouselSlideBinding(view as ConstraintLayout, overlay, description, image, title)
                            return SlideViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
        }

        inner class SlideViewHolder(
            val binding: ItemCarouselSlideBinding,
        ) : BaseViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
