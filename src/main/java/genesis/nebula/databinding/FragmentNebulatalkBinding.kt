/*
 * Holds the community tab's views. inflate builds fragment_nebulatalk without attaching it and
 * attaches it to parent only on request. It then looks up the toolbar, tabs and pager by id; a
 * missing id throws NullPointerException carrying the resource name.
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
import unnamed.MainToolbarView

/**
 * The view binding of layout fragment_nebulatalk, the community tab: its toolbar, tabs and pages.
 */
class FragmentNebulatalkBinding(
    private val rootView: LinearLayout,
    val toolbar: MainToolbarView,
    val tabs: TabLayout,
    val pager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkBinding {
            // parent still supplies layout params here, even though attaching waits for the next
            // line.
            val root = inflater.inflate(R.layout.fragment_nebulatalk, parent, false)
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The types of the three found views come from the constructor's parameters; the root
            // must be a LinearLayout.
            return FragmentNebulatalkBinding(root as LinearLayout, find(R.id.toolbar), find(R.id.tabs), find(R.id.pager))
        }
    }
}
