/*
 * Inflates the support screen and keeps its back button, pages list and two buttons. Each id is
 * searched under the root, and one not found throws NullPointerException with its resource name.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout fragment_support_ukraine: back, the pages, the support and learn-more buttons. */
class FragmentSupportUkraineBinding(
    private val rootView: LinearLayout,
    val backIb: AppCompatImageButton,
    val recyclerView: RecyclerView,
    val termsButton: AppCompatButton,
    val privacyButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Lets Java callers write FragmentSupportUkraineBinding.inflate without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSupportUkraineBinding {
            // Inflates detached, then adds the view to parent only when asked, so the LinearLayout
            // cast at the end applies to the layout's root either way; a true flag with a null
            // parent throws at parent!!.
            val view = inflater.inflate(R.layout.fragment_support_ukraine, parent, false)
            if (attachToParent) parent!!.addView(view)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentSupportUkraineBinding(
                view as LinearLayout, find(R.id.backIb), find(R.id.recyclerView), find(R.id.termsButton), find(R.id.privacyButton),
            )
        }
    }
}
