/*
 * Creates a new ScrollingPagerIndicator on each invocation, with a freshly generated view id. Its
 * FrameLayout params match the parent's width, are 40 dp tall (converted to pixels) and place it
 * at the bottom, centred horizontally.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PagerIndicatorFactory(private val context: Context) : () -> ScrollingPagerIndicator {
    override fun invoke(): ScrollingPagerIndicator {
        val scrollingPagerIndicator = ScrollingPagerIndicator(context)
        scrollingPagerIndicator.id = View.generateViewId()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(
                context,
                40
            )
        )
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        scrollingPagerIndicator.layoutParams = params
        return scrollingPagerIndicator
    }
}
