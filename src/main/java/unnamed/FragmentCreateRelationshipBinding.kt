/*
 * Wraps the inflated root of fragment_create_relationship, a single FrameLayout with no child
 * views looked up.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The view binding of layout fragment_create_relationship: the container the create-new pages
 * open in.
 */
class FragmentCreateRelationshipBinding(private val rootView: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCreateRelationshipBinding {
            // Inflating with attach false lets the parent supply layout params; the safe call
            // below leaves the view unattached, without error, when parent is null.
            val root = inflater.inflate(R.layout.fragment_create_relationship, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentCreateRelationshipBinding(root as FrameLayout)
        }
    }
}
