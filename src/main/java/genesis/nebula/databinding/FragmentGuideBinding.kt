/*
 * Holds the Guides tab's views. inflate inflates fragment_guide unattached and adds it to parent
 * only when attachToParent is true. It then finds the toolbar, tabs and pager by id, throwing
 * NullPointerException with the resource name if one is absent.
 */
package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import genesis.nebula.R
import genesis.nebula.module.toolbar.ToolbarMenu

/**
 * The view binding of layout fragment_guide, the Guides tab: its toolbar, the guide kinds' tabs
 * (hidden until they load) and their pages.
 */
class FragmentGuideBinding(
    private val rootView: LinearLayout,
    val guideToolbar: ToolbarMenu,
    val guideTl: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Lets Java callers use inflate as a static method of FragmentGuideBinding.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGuideBinding {
            val root = inflater.inflate(R.layout.fragment_guide, parent, false)
            // With a null parent, nothing is added.
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root must be a LinearLayout for this cast to succeed.
            return FragmentGuideBinding(root as LinearLayout, find(R.id.guideToolbar), find(R.id.guideTl), find(R.id.viewPager))
        }
    }
}
