/*
 * Gives the partner-result layout's loader as a typed property. inflate builds the layout, finds
 * the loading view among the root's children, throws if it is absent, and wraps the view in
 * Loading, which only holds it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The views of fragment_compatibility_choose_partner_result (the partner's result, shown while the
 * partner and the report are made): its loader.
 */
class FragmentCompatibilityChoosePartnerResultBinding(
    private val rootView: FrameLayout,
    val loading: Loading,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    class Loading(val root: View)

    companion object {
        /**
         * Lets Java call inflate as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCompatibilityChoosePartnerResultBinding {
            val view = inflater.inflate(R.layout.fragment_compatibility_choose_partner_result, parent, false)
            // With a null parent nothing is attached, even when the flag is set.
            if (attachToParent) parent?.addView(view)
            val loading = ViewBindings.findChildViewById<View>(view, R.id.loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
            return FragmentCompatibilityChoosePartnerResultBinding(view as FrameLayout, Loading(loading))
        }
    }
}
