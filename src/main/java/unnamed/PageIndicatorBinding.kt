/*
 * Holds view_page_indicator's root together with its pager and the scrolling indicator drawn for
 * it; getRoot returns the root as a plain View.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The binding of view_page_indicator (see PageIndicatorLayout's call).
 */
class PageIndicatorBinding(
    private val rootView: ConstraintLayout,
    val pager: ViewPager2,
    val indicator: ScrollingPagerIndicator,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
