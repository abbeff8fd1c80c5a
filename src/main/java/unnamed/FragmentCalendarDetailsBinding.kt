/*
 * Gives the calendar-details layout's views as typed properties, with the included toolbar wrapped
 * in its own ToolbarBinding. inflate builds the layout, then a local find looks up each id among
 * the root's children and throws on the first one absent, so every property is non-null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import genesis.nebula.R
import genesis.nebula.module.horoscope.view.calendars.CalendarsCollectionView

/**
 * The view binding of layout fragment_calendar_details, the calendars' details: the top bar, the
 * row of calendars, the pager of their pages and the two empty-state pictures.
 */
class FragmentCalendarDetailsBinding(
    private val rootView: ConstraintLayout,
    val toolbar: ToolbarBinding,
    val calendars: CalendarsCollectionView,
    val selector: ViewPager2,
    val emptyImage: AppCompatImageView,
    val emptyImageText: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Lets Java call inflate as a static method of the class.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCalendarDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_calendar_details, parent, false)
            // With a null parent nothing is attached, even when the flag is set.
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments run left to right, so the first missing id in constructor order is the one
            // reported.
            return FragmentCalendarDetailsBinding(
                root as ConstraintLayout, ToolbarBinding.bind(find(R.id.toolbar)), find(R.id.calendars), find(R.id.selector),
                find(R.id.emptyImage), find(R.id.emptyImageText),
            )
        }
    }
}
