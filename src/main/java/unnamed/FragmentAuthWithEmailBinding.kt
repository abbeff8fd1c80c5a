/*
 * Holds the email sign-in page's views and builds them from a LayoutInflater: inflate makes the
 * layout, adds it to the parent when asked, then finds the content group, the title inside it, and
 * the email form.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_auth_with_email: its content (the title) and the email form. */
class FragmentAuthWithEmailBinding(
    private val rootView: LinearLayout,
    val contentLayout: ContentBinding,
    val emailForm: EmailFormView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * The content group gets its own binding, so the title is reached through the group it was
     * found in.
     */
    class ContentBinding(private val rootView: LinearLayout, val authTitle: TextView) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAuthWithEmailBinding {
            val view = inflater.inflate(R.layout.fragment_auth_with_email, parent, false) as LinearLayout
            if (attachToParent) parent!!.addView(view)
            // findViewById results are not checked; a missing contentLayout would fail on the next
            // line when its title is looked up.
            val content = view.findViewById<LinearLayout>(R.id.contentLayout)
            return FragmentAuthWithEmailBinding(
                view,
                ContentBinding(content, content.findViewById(R.id.authTitle)),
                view.findViewById(R.id.emailForm),
            )
        }
    }
}
