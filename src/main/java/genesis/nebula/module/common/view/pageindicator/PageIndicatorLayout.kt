/*
 * Shows a page indicator by pairing a ViewPager2 with a ScrollingPagerIndicator, both taken from a
 * layout that is inflated when the view is built. Setting count gives the pager a new PageAdapter
 * built from that number and reattaches the indicator. setCurrentPagePointer then moves the pager,
 * and the indicator follows it.
 */
package genesis.nebula.module.common.view.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import genesis.nebula.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import unnamed.PageAdapter
import unnamed.PageIndicatorBinding

class PageIndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates and attaches the layout, failing if a required child view is missing.
    private val binding: PageIndicatorBinding = run {
        // The layout is inflated with attachToRoot false and added by hand, so it is still a child
        // of this view when the lookups below run.
        val view = LayoutInflater.from(context).inflate(R.layout.view_page_indicator, this, false)
        addView(view)
        // This holds the ID to report and is moved forward before each lookup, so the exception
        // names the first view that is missing.
        var missingId = R.id.indicatorVp
        val pager = ViewBindings.findChildViewById<View>(view, R.id.indicatorVp) as ViewPager2?
        if (pager != null) {
            missingId = R.id.pageScrollingIndicator
            val indicator = ViewBindings.findChildViewById<View>(view, R.id.pageScrollingIndicator) as ScrollingPagerIndicator?
            if (indicator != null) {
                return@run PageIndicatorBinding(view as ConstraintLayout, pager, indicator)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    var count: Int = 0
        set(value) {
            field = value
            // Swiping is turned off, so pages change only through setCurrentPagePointer.
            binding.pager.isUserInputEnabled = false
            binding.pager.adapter = PageAdapter(field)
            // The indicator is detached before it is attached again, so it rebinds to the new
            // adapter and its page count.
            binding.indicator.detachFromPager()
            binding.indicator.attachToPager(binding.pager)
        }

    fun setCurrentPagePointer(position: Int) {
        binding.pager.setCurrentItem(position, true)
    }
}
