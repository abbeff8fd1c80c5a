package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The pieces of the Elevate paywall header's carousel (CarouselView).
 */

/** The view binding of layout item_carousel_slide: a slide's picture, its overlay, title and text. */
class ItemCarouselSlideBinding(
    private val rootView: ConstraintLayout,
    val overlay: View,
    val description: AppCompatTextView,
    val image: AppCompatImageView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/** Keeps the carousel's page as the slide snapped into view. */
class PagerScrollListener(private val carousel: CarouselView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapped = carousel.snapHelper.findSnapView(layoutManager) ?: return
        carousel.currentIndex = layoutManager.getPosition(snapped)
    }
}

/** The carousel's touch: a user's touch ends the automatic scrolling (kind 2). */
class ViewCallback(private val carousel: CarouselView, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 2 && event.actionMasked == MotionEvent.ACTION_DOWN) carousel.stopAutoScroll()
        return false
    }
}

/** Scrolls the carousel to a slide, the slide's start at the pager's start. */
class CarouselSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
