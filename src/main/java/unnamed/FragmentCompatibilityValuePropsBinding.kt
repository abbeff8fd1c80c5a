/*
 * Builds the value screen's layout and finds its three views through a local find, which looks
 * each id up among the root's children and throws a NullPointerException naming the first absent
 * id, so the properties are never null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.pageindicator.ScrollingPagerIndicator

/**
 * The view binding of layout fragment_compatibility_value_props (the compatibility value screen:
 * its pictures' carousel, the carousel's page dots and the button on), in the form the
 * view-binding generator writes.
 */
class FragmentCompatibilityValuePropsBinding(
    private val rootView: ConstraintLayout,
    val pager: RecyclerView,
    val indicator: ScrollingPagerIndicator,
    val button: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Lets Java call inflate as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCompatibilityValuePropsBinding {
            val view = inflater.inflate(R.layout.fragment_compatibility_value_props, parent, false)
            // With a null parent nothing is attached, even when the flag is set.
            if (attachToParent) parent?.addView(view)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Lookups run in argument order: the pager, then the indicator, then the button; the
            // first one missing ends the call.
            return FragmentCompatibilityValuePropsBinding(view as ConstraintLayout, find(R.id.pager), find(R.id.indicator), find(R.id.button))
        }
    }
}
